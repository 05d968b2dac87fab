// Stand-in for a media player library's video frame release helper: the display's frame period
// and the vsync offset derived from it, in nanoseconds.
package player;

public final class VideoFrameReleaseHelper {
    public long framePeriodNs;
    public long vsyncOffsetNs;
}
