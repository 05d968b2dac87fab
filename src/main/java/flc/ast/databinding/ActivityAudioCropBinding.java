/*
 * Keeps direct references to the audio crop screen's views, so the activity reaches them as fields
 * instead of looking them up. The constructor only stores the views it is handed. The class is
 * abstract, so only a subclass that has already found the views can call it. The header arrives as
 * its own nested binding, topStyle, rather than as single views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the audio crop screen; every field is set once in the constructor.
 */
public abstract class ActivityAudioCropBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding topStyle;
    @NonNull
    public final ImageView ivAddEnd;
    @NonNull
    public final ImageView ivAddStart;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSubEnd;
    @NonNull
    public final ImageView ivSubStart;
    /**
     * The library's track view. trackView below is the app's own class with the same simple name,
     * and it is written in full because the import already takes that name.
     */
    @NonNull
    public final StkAudioTrackView progressView;
    @NonNull
    public final flc.ast.view.StkAudioTrackView trackView;
    @NonNull
    public final StkTextView tvEndTime;
    @NonNull
    public final StkTextView tvStartTime;
    @NonNull
    public final TextView tvPlayTime;

    /**
     * Each argument after root is stored in the field of the same name, so the argument order must
     * match what the subclass passes.
     */
    public ActivityAudioCropBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding topStyle, ImageView ivAddEnd, ImageView ivAddStart, ImageView ivPlay, ImageView ivSubEnd, ImageView ivSubStart, StkAudioTrackView progressView, flc.ast.view.StkAudioTrackView trackView, StkTextView tvEndTime, StkTextView tvStartTime, TextView tvPlayTime) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        this.topStyle = topStyle;
        this.ivAddEnd = ivAddEnd;
        this.ivAddStart = ivAddStart;
        this.ivPlay = ivPlay;
        this.ivSubEnd = ivSubEnd;
        this.ivSubStart = ivSubStart;
        this.progressView = progressView;
        this.trackView = trackView;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvPlayTime = tvPlayTime;
    }
}
