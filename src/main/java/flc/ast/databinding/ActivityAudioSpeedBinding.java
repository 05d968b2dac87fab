/*
 * Keeps direct references to the speed and pitch screen's views, so the activity reads them as
 * fields. It holds the header as a nested binding, two play buttons, four minus and plus image
 * buttons, two SeekBars, value and play time labels, and two track views of different classes. The
 * constructor only stores the views it is handed, and the class is abstract, so only a subclass
 * that has found them can build it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * Holds the views of the speed and pitch screen; every field is set once in the constructor.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivDestinationPlay;
    @NonNull
    public final ImageView ivOriginPlay;
    @NonNull
    public final ImageView ivPitchMinus;
    @NonNull
    public final ImageView ivPitchPlus;
    @NonNull
    public final ImageView ivSpeedMinus;
    @NonNull
    public final ImageView ivSpeedPlus;
    /**
     * A SeekBar reports only integer progress, so any value shown in a label beside it must be
     * converted to and from that integer by the screen.
     */
    @NonNull
    public final SeekBar sbPitch;
    @NonNull
    public final SeekBar sbSpeed;
    /**
     * The library's track view from the imported package.
     */
    @NonNull
    public final StkAudioTrackView progressView;
    /**
     * The app's own class with the same simple name, written in full because the import already
     * takes StkAudioTrackView.
     */
    @NonNull
    public final flc.ast.view.StkAudioTrackView trackView;
    @NonNull
    public final TextView tvAltPlayTime;
    @NonNull
    public final TextView tvOriginPlayTime;
    @NonNull
    public final TextView tvPitch;
    @NonNull
    public final TextView tvSpeed;

    /**
     * Each of the fifteen views after root is stored in the field of the same name. A subclass
     * that passes two views of the same type in swapped order would still compile but would bind
     * the wrong view.
     */
    public ActivityAudioSpeedBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding includeTitle, ImageView ivDestinationPlay, ImageView ivOriginPlay, ImageView ivPitchMinus, ImageView ivPitchPlus, ImageView ivSpeedMinus, ImageView ivSpeedPlus, SeekBar sbPitch, SeekBar sbSpeed, StkAudioTrackView progressView, flc.ast.view.StkAudioTrackView trackView, TextView tvAltPlayTime, TextView tvOriginPlayTime, TextView tvPitch, TextView tvSpeed) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        this.includeTitle = includeTitle;
        this.ivDestinationPlay = ivDestinationPlay;
        this.ivOriginPlay = ivOriginPlay;
        this.ivPitchMinus = ivPitchMinus;
        this.ivPitchPlus = ivPitchPlus;
        this.ivSpeedMinus = ivSpeedMinus;
        this.ivSpeedPlus = ivSpeedPlus;
        this.sbPitch = sbPitch;
        this.sbSpeed = sbSpeed;
        this.progressView = progressView;
        this.trackView = trackView;
        this.tvAltPlayTime = tvAltPlayTime;
        this.tvOriginPlayTime = tvOriginPlayTime;
        this.tvPitch = tvPitch;
        this.tvSpeed = tvSpeed;
    }
}
