// Stand-in for a media player library's decoder query exception: a codec could not be asked
// whether it supports a format.
package codec;

public class DecoderQueryException extends Exception {
    public DecoderQueryException(String message) {
        super(message);
    }
}
