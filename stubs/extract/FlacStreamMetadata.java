// Stand-in for a media player library's FLAC stream metadata: sampleRate is the sample rate in Hz,
// totalSamples the total number of samples.
package extract;

public final class FlacStreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
