// Stand-in for an R8 string-concatenation helper: text followed by a number.
package L;

public final class UrlJoiner {

    private UrlJoiner() {}

    public static String i(String text, int number) {
        return text + number;
    }
}
