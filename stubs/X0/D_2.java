// Stand-in for a media player library's Util class: the empty byte array and value clamping.
package X0;

public final class D_2 {

    public static final byte[] f = new byte[0];

    private D_2() {}

    /** Clamps value to min..max. */
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
