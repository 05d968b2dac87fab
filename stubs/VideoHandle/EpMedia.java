// Stand-in for the EpMedia library: one input file of an editing job, optionally clipped.
package VideoHandle;

public class EpMedia {

    final String path;
    /** Start and length of the clip in seconds; a negative length means the whole file. */
    float clipStart;
    float clipLength = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    /** Keeps length seconds from start seconds on. */
    public void clip(float start, float length) {
        this.clipStart = start;
        this.clipLength = length;
    }
}
