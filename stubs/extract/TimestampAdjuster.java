// Stand-in for a media player library's timestamp adjuster: turns 33-bit 90 kHz transport stream
// timestamps into microseconds, following wrap-arounds, with an offset that maps the first
// timestamp to firstSampleTimestampUs (Long.MAX_VALUE: no offset).
package extract;

public final class TimestampAdjuster {

    private static final long TIME_UNSET = -9223372036854775807L;
    /** 2^33, the number of values of a 33-bit timestamp. */
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private final long firstSampleTimestampUs;
    private long offsetUs = TIME_UNSET;
    private long lastPts = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** Adjusts a 90 kHz timestamp; TIME_UNSET stays TIME_UNSET. */
    public long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastPts != TIME_UNSET) {
            // Takes the wrap count that puts the timestamp closest to the last one.
            long wrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long below = pts90Khz + MAX_PTS_PLUS_ONE * (wrapCount - 1);
            long above = pts90Khz + MAX_PTS_PLUS_ONE * wrapCount;
            pts90Khz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        lastPts = pts90Khz;
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (offsetUs == TIME_UNSET) {
            offsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : firstSampleTimestampUs - timeUs;
        }
        return timeUs + offsetUs;
    }
}
