// Stand-in for a media player library's timestamp seeker: searches a window of the input for a
// target timestamp (searchForTimestamp), and drops its buffer when the seek is done
// (onSeekFinished).
package extract;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp);

    void onSeekFinished();
}
