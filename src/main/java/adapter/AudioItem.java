package adapter;

import flc.ast.view.StkAudioTrackView;

import range.RangeSelectListener;

/**
 * One audio of the merge or mix list: its path, the trimmed part that is used (the whole audio
 * until its track view is dragged) and, once shown, the row's track view.
 */
public final class AudioItem {
    public final String path;
    public final Range range;
    public StkAudioTrackView trackView;

    public AudioItem(String path, long duration) {
        this.path = path;
        this.range = new Range(duration);
    }

    /** The trim range in milliseconds, kept up to date by the row's track view. */
    public static final class Range implements RangeSelectListener {
        private long startTime;
        private long endTime;

        public Range(long duration) {
            this.endTime = duration;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        @Override
        public void onRangeChanged(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public void onStartTimeChanged(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void onEndTimeChanged(long endTime) {
            this.endTime = endTime;
        }
    }
}
