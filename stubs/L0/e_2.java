// Stand-in for a media player library's parsable byte array: c_3 holds the bytes, a is the read
// position, b the limit.
package L0;

public final class e_2 {
    public byte[] c_3;
    public int a;
    public int b;

    /** Starts empty; the two arguments of the merged constructor select nothing here. */
    public e_2(int unusedKind, boolean unusedFlag) {
        this.c_3 = player.MediaUtil.EMPTY_BYTE_ARRAY;
    }

    /** Makes room for limit bytes and reads them from the start. */
    public void B(int limit) {
        if (c_3.length < limit) {
            c_3 = new byte[limit];
        }
        a = 0;
        b = limit;
    }

    /** Takes data as the bytes, limit bytes of it readable from the start. */
    public void C(byte[] data, int limit) {
        c_3 = data;
        a = 0;
        b = limit;
    }

    /** Bytes between the position and the limit. */
    public int d() {
        return b - a;
    }

    public void E(int position) {
        if (position < 0 || position > b) {
            throw new IllegalArgumentException();
        }
        a = position;
    }
}
