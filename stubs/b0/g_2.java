// Stand-in for a media player library's extractor input over a byte array: d is the read position
// in the stream, c the stream length; k peeks bytes after the read position without moving it
// (peeks follow one another until d moves).
package b0;

import java.io.EOFException;
import java.io.UncheckedIOException;

public final class g_2 {
    public long d;
    public final long c;
    private final byte[] data;
    private long peekBase;
    private int peekLength;

    public g_2(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    /**
     * Copies the next length bytes after those already peeked into target. Returns false when
     * allowEndOfInput is true and the input ends before any byte; throws when it ends otherwise.
     */
    public boolean k(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // Moving the read position drops what was peeked before.
        if (peekBase != d) {
            peekBase = d;
            peekLength = 0;
        }
        long start = d + peekLength;
        if (start + length > c) {
            if (allowEndOfInput && start >= c) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        System.arraycopy(data, (int) start, target, offset, length);
        peekLength += length;
        return true;
    }
}
