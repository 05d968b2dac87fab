// Stand-in for a media player library's timestamp search result: type 0 target found (seek to
// bytePositionToUpdate), -1 position overestimated, -2 position underestimated (with the
// timestamp and byte position to narrow the search), -3 no timestamps in range
// (NO_TIMESTAMP_IN_RANGE_RESULT).
package extract;

public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
            new TimestampSearchResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
