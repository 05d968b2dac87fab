// Stand-in for a media player library's media format: here only its sample MIME type.
package U;

public final class N_2 {
    public final String sampleMimeType;

    public N_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
