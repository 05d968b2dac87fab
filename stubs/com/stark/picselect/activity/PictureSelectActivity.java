// Stand-in for the maker's media picker library: lists the device's media of one type (the "type"
// extra, see media.MediaLoader) and shows the progress of copying the chosen ones.
package com.stark.picselect.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaLoader;

public class PictureSelectActivity extends Activity {
    public static final String EXTRA_TYPE = "type";
    private int mType;
    private TextView mTvProgress;
    private ArrayAdapter<String> mAdapter;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra(EXTRA_TYPE, MediaLoader.TYPE_IMAGE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTvProgress = new TextView(this);
        root.addView(mTvProgress);
        ListView listView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        root.addView(listView);
        setContentView(root);
        mDisposable = Observable.create(emitter -> a(this, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mAdapter.clear();
                    for (Object entity : (List<?>) list) {
                        mAdapter.add(((SelectMediaEntity) entity).getMediaName());
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /** Loads the media of this screen's type on the calling (worker) thread and emits the list. */
    public static void a(PictureSelectActivity activity, ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(activity, activity.mType));
        emitter.onComplete();
    }

    /** Shows how far copying the chosen files got: percent done, index of the file being copied. */
    public void setProgress(int percent, int index) {
        runOnUiThread(() -> mTvProgress.setText("Copying file " + (index + 1) + ": " + percent + "%"));
    }
}
