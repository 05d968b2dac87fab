// Stand-in for a media player library's codec info: a decoder for one MIME type.
package codec;

public class MediaCodecInfo {
    public final String mimeType;

    public MediaCodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Whether this codec decodes format; a format without a MIME type cannot be asked about.
     */
    public boolean isFormatSupported(Format format) throws DecoderQueryException {
        if (format.sampleMimeType == null) {
            throw new DecoderQueryException("No MIME type to query the decoder with");
        }
        return mimeType.equals(format.sampleMimeType);
    }
}
