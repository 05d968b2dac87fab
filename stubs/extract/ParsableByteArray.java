// Stand-in for a media player library's parsable byte array: data holds the bytes, position is the
// read position, limit the limit.
package extract;

public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /** Starts empty; the two arguments of the merged constructor select nothing here. */
    public ParsableByteArray(int unusedKind, boolean unusedFlag) {
        this.data = media.MediaUtils.EMPTY_BYTE_ARRAY;
    }

    /** Makes room for limit bytes and reads them from the start. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    /** Takes data as the bytes, limit bytes of it readable from the start. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        position = 0;
        this.limit = limit;
    }

    /** Bytes between the position and the limit. */
    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }
}
