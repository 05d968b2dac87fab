package range;

/**
 * Moves of the trim range on a track view, in milliseconds.
 */
public interface RangeSelectListener {
    void onRangeChanged(long startTime, long endTime);

    void onStartTimeChanged(long startTime);

    void onEndTimeChanged(long endTime);
}
