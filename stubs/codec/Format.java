// Stand-in for a media player library's media format: here only its sample MIME type.
package codec;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
