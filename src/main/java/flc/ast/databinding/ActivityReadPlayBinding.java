/*
 * Exposes eleven views of a read-aloud layout as public final fields for the screen code to drive
 * directly. A subclass finds the views and passes them to the constructor in parameter order, and
 * the constructor stores each one. No variables or expressions are bound, so play state, titles
 * and list content are set by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StarLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the read-aloud screen; every field is set once in the constructor.
 */
public abstract class ActivityReadPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView llCollect;
    @NonNull
    public final RoundImageView ivCover;
    /**
     * This view is separate from ivPlay; callers must use the right one of the two.
     */
    @NonNull
    public final ImageView ivPlayState;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivWordList;
    /**
     * The list is a StkRecycleView from the stark.common.basic container package, so adapters are
     * attached by the caller.
     */
    @NonNull
    public final StkRecycleView recycleView;
    /**
     * Typed as StarLayout from flc.ast.view rather than the platform RatingBar.
     */
    @NonNull
    public final StarLayout ratingBar;
    @NonNull
    public final TextView tvTitle;

    public ActivityReadPlayBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView llCollect, RoundImageView ivCover, ImageView ivPlayState, ImageView ivNext, ImageView ivPlay, ImageView ivLast, ImageView ivWordList, StkRecycleView recycleView, StarLayout ratingBar, TextView tvTitle) {
        // Passes 0 local fields, so the base class observes nothing and only this constructor
        // fills the views.
        super((Object) bindingComponent, root, 0);
        // The assignments follow the constructor's parameter order, which a subclass must match
        // when it passes views in.
        this.ivBack = ivBack;
        this.llCollect = llCollect;
        this.ivCover = ivCover;
        this.ivPlayState = ivPlayState;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivLast = ivLast;
        this.ivWordList = ivWordList;
        this.recycleView = recycleView;
        this.ratingBar = ratingBar;
        this.tvTitle = tvTitle;
    }
}
