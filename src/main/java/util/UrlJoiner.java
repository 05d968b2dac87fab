package util;

/**
 * Joins two parts into one string, e.g. a request path and an id.
 */
public final class UrlJoiner {

    public static String join(String first, Object second) {
        return first + second;
    }
}
