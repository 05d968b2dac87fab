// Stand-in for a media player library's output of one track's samples.
package extract;

public interface TrackOutput {
}
