/*
 * Stores ten views of a sentence practice layout in public final fields for the screen code. A
 * subclass locates the views and hands them to the constructor, which assigns each once. No
 * expressions are bound, so showing or hiding the recording views and updating the duration text
 * are done by callers on these references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the sentence practice screen; every field is set once in the constructor.
 */
public abstract class ActivityReadShowBinding extends ViewDataBinding {
    /**
     * Typed as TextView although the other iv fields are ImageViews, so code using it must treat
     * it as a TextView.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivStopRecord;
    /**
     * The record controls sit in LinearLayout containers, so callers can toggle a whole group by
     * changing the container's visibility.
     */
    @NonNull
    public final LinearLayout layRecord;
    @NonNull
    public final LinearLayout viewRecordDone;
    /**
     * A StkRelativeLayout from the stark.common.basic container package.
     */
    @NonNull
    public final StkRelativeLayout event1Container;
    @NonNull
    public final StkRecycleView recycleView;
    /**
     * Callers write the recording duration text here themselves, because nothing is bound to it.
     */
    @NonNull
    public final TextView tvDuration;

    public ActivityReadShowBinding(DataBindingComponent bindingComponent, View root, TextView ivBack, ImageView ivPlay, ImageView ivCollect, ImageView ivRecord, ImageView ivStopRecord, LinearLayout layRecord, LinearLayout viewRecordDone, StkRelativeLayout event1Container, StkRecycleView recycleView, TextView tvDuration) {
        // A count of 0 local fields means the base class listens for no observable changes.
        super((Object) bindingComponent, root, 0);
        // Each argument is stored exactly once, in the same order as the parameters.
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivCollect = ivCollect;
        this.ivRecord = ivRecord;
        this.ivStopRecord = ivStopRecord;
        this.layRecord = layRecord;
        this.viewRecordDone = viewRecordDone;
        this.event1Container = event1Container;
        this.recycleView = recycleView;
        this.tvDuration = tvDuration;
    }
}
