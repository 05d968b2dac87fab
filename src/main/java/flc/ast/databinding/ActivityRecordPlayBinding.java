/*
 * Keeps thirteen views of a recording player layout in public final fields. A subclass locates
 * them and passes them to the constructor, which stores each in order. Because nothing is bound,
 * the screen code must drive the seek bar, both time labels and the play controls through these
 * references itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StarLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the recording player screen; every field is set once in the constructor.
 */
public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    /**
     * The cover is a RoundImageView from the stark.common.basic library.
     */
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * A platform SeekBar; its progress and max are set by callers, since no binding expression
     * updates it.
     */
    @NonNull
    public final SeekBar sbPlay;
    /**
     * Typed as StarLayout from flc.ast.view rather than the platform RatingBar.
     */
    @NonNull
    public final StarLayout ratingBar;
    /**
     * The total and current time labels are plain TextViews that callers update as playback moves.
     */
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityRecordPlayBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivDelete, RoundImageView ivCover, ImageView ivNext, ImageView ivPlay, ImageView ivLast, ImageView ivShare, StkRelativeLayout event1Container, SeekBar sbPlay, StarLayout ratingBar, TextView tvTotalTime, TextView tvCurrentTime, TextView tvTitle) {
        // The 0 means no local observable fields, so the base class never calls onFieldChange for
        // this layout.
        super((Object) bindingComponent, root, 0);
        // Every field is final and set only here.
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivCover = ivCover;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivLast = ivLast;
        this.ivShare = ivShare;
        this.event1Container = event1Container;
        this.sbPlay = sbPlay;
        this.ratingBar = ratingBar;
        this.tvTotalTime = tvTotalTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTitle = tvTitle;
    }
}
