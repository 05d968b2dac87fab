// Stand-in for a media player library's extractor input over a byte array: position is the read
// position in the stream, length the stream length; peekFully peeks bytes after the read position
// without moving it (peeks follow one another until position moves).
package extract;

import java.io.EOFException;
import java.io.UncheckedIOException;

public final class ExtractorInput {
    public long position;
    public final long length;
    private final byte[] data;
    private long peekBase;
    private int peekLength;

    public ExtractorInput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /**
     * Copies the next length bytes after those already peeked into target. Returns false when
     * allowEndOfInput is true and the input ends before any byte; throws when it ends otherwise.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // Moving the read position drops what was peeked before.
        if (peekBase != position) {
            peekBase = position;
            peekLength = 0;
        }
        long start = position + peekLength;
        if (start + length > this.length) {
            if (allowEndOfInput && start >= this.length) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        System.arraycopy(data, (int) start, target, offset, length);
        peekLength += length;
        return true;
    }
}
