// Stand-in for the maker's media picker library: the screen that loads the device's media of one
// type (the "type" extra, see media.MediaLoader) and shows the progress of copying the chosen ones.
package com.stark.picselect.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import io.reactivex.ObservableEmitter;
import media.MediaLoader;

public class PictureSelectActivity extends Activity {
    public static final String EXTRA_TYPE = "type";
    private int mType;
    private TextView mTvProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra(EXTRA_TYPE, MediaLoader.TYPE_IMAGE);
        mTvProgress = new TextView(this);
        setContentView(mTvProgress);
    }

    /** Loads the media of this screen's type on the calling (worker) thread and emits the list. */
    public static void loadMedia(PictureSelectActivity activity, ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(activity, activity.mType));
        emitter.onComplete();
    }

    /** Shows how far copying the chosen files got: percent done, index of the file being copied. */
    public void setProgress(int percent, int index) {
        runOnUiThread(() -> mTvProgress.setText("Copying file " + (index + 1) + ": " + percent + "%"));
    }
}
