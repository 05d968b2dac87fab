// Stand-in for a character matcher (R8-merged Guava piece): a is the matcher that matches no
// character, the trimmer of a splitter that trims nothing.
package a1;

public final class c {
    public static final c a = new c();

    private c() {}
}
