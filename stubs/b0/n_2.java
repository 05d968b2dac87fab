// Stand-in for a media player library's FLAC stream metadata: e is the sample rate in Hz, j the
// total number of samples.
package b0;

public final class n_2 {
    public final int e;
    public final long j;

    public n_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
