/*
 * Gives callers typed references to ten views of a detail layout as public final fields. A
 * subclass locates the views and must pass each one to the constructor, which stores it once.
 * Nothing is bound through expressions, so callers set images, text and listeners on the views
 * themselves.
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
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the reading material detail screen; every field is set once in the constructor.
 */
public abstract class ActivityReadDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView llCollect;
    @NonNull
    public final RoundImageView ivCover;
    /**
     * The cover is a RoundImageView from the stark.common.basic library rather than a plain
     * ImageView.
     */
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * The list is a StkRecycleView from the stark.common.basic container package.
     */
    @NonNull
    public final StkRecycleView recycleView;
    /**
     * Typed as StarLayout from flc.ast.view, not the platform RatingBar.
     */
    @NonNull
    public final StarLayout ratingBar;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    public ActivityReadDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView llCollect, RoundImageView ivCover, ImageView ivPlay, StkRelativeLayout event1Container, StkRecycleView recycleView, StarLayout ratingBar, TextView tvInfo, TextView tvDesc, TextView tvName) {
        // The 0 tells the base class to track no observable fields, so no change listeners are set
        // up for this binding.
        super((Object) bindingComponent, root, 0);
        // Each view is assigned only here. The fields are final, so they cannot point at other
        // views later.
        this.ivBack = ivBack;
        this.llCollect = llCollect;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.event1Container = event1Container;
        this.recycleView = recycleView;
        this.ratingBar = ratingBar;
        this.tvInfo = tvInfo;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
