// Stand-in for a media player library's Util class: the empty byte array and value clamping.
package player;

public final class MediaUtil {

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MediaUtil() {}

    /** Clamps value to min..max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
