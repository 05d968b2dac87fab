package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on a track view that only displays the playback; the kind the screens pass
 * (0 crop, 1 merge, 2 mix, 3 and 4 the two speed tracks) changes nothing.
 */
public final class TrackTouchListener implements View.OnTouchListener {
    public TrackTouchListener(int kind) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
