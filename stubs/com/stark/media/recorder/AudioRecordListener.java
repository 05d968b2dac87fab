// Stand-in for the maker's media recorder library: a listener registered with AudioRecorder.
package com.stark.media.recorder;

public interface AudioRecordListener {
    /** 1 idle, 2 recording, 3 paused. */
    void onRecordState(int state);
}
