package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's audio track view: the track view library's view. */
public class StkAudioTrackView extends com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView {

    public StkAudioTrackView(Context context) {
        super(context);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
