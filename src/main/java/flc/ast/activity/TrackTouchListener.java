package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on a track view that only displays the playback; kind tells which screen
 * set it (0 crop, 1 merge, 2 mix, 3 and 4 the two speed tracks).
 */
public final class TrackTouchListener implements View.OnTouchListener {
    public final int kind;

    public TrackTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
