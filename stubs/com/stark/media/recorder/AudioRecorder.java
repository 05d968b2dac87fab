// Stand-in for the maker's media recorder library: state and timing around an
// android.media.MediaRecorder that the caller configures and starts.
package com.stark.media.recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioRecorder {
    public static final int STATE_IDLE = 1;
    public static final int STATE_RECORDING = 2;

    public static AudioRecorder instance;

    /** The shortest recording, in ms, a screen accepts before it lets the user stop. */
    public long minDuration;
    public List<AudioRecordListener> listeners;
    /** 1 idle, 2 recording, 3 paused. */
    public int state;
    /** Set by the screen that creates the recorder; the recorder itself does not call it. */
    public Object callback;
    public MediaRecorder recorder;
    public Config config;
    public final Config defaultConfig = new Config();
    /** The file the current or last recording writes to. */
    public String outputPath;
    /** Recorded ms before the current segment; the segment running since startTime adds to it. */
    public long recordedDuration;
    public long startTime;

    /** The recording format; the screen sets up the MediaRecorder itself, so no setting is read here. */
    public static class Config {
    }

    /**
     * Ends a running or paused recording, adds the last segment to recordedDuration and tells the
     * listeners the state is idle. A recording the recorder cannot finish (too short) is deleted
     * and outputPath cleared. Does nothing when idle.
     */
    public void stop() {
        if (state == STATE_IDLE) {
            return;
        }
        if (state == STATE_RECORDING) {
            recordedDuration += System.currentTimeMillis() - startTime;
        }
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                if (outputPath != null) {
                    new File(outputPath).delete();
                }
                outputPath = null;
            }
        }
        release();
        updateState(STATE_IDLE);
    }

    /** Frees the MediaRecorder without touching the state. */
    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /** Stores the state and tells each listener. */
    public void updateState(int state) {
        this.state = state;
        if (listeners == null) {
            return;
        }
        List<AudioRecordListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (AudioRecordListener listener : copy) {
            listener.onRecordState(state);
        }
    }
}
