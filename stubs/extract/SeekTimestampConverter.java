// Stand-in for a media player library's binary-search seek converter: a time in microseconds to
// the target value the search looks for.
package extract;

public interface SeekTimestampConverter {
    long timeUsToTargetTime(long timeUs);
}
