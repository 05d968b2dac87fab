// Stand-in for a media player library's track output for tracks nobody reads: it keeps nothing.
package extract;

public final class FallbackTrackOutput implements TrackOutput {
}
