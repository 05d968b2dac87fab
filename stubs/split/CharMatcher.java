// Stand-in for a character matcher (R8-merged Guava piece): NONE is the matcher that matches no
// character, the trimmer of a splitter that trims nothing.
package split;

public final class CharMatcher {
    public static final CharMatcher NONE = new CharMatcher();

    private CharMatcher() {}
}
