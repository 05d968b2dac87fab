/*
 * Keeps direct references to the audio merge screen's views, with the header as a nested binding.
 * The constructor only stores the views a subclass passes in. The fields are public and final, so
 * the activity reads them directly and cannot swap them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the audio merge screen; every field is set once in the constructor.
 */
public abstract class ActivityAudioMergeBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout ivAdd;
    /**
     * This is a classic ListView, so it is filled through a ListAdapter, not a RecyclerView
     * adapter.
     */
    @NonNull
    public final ListView lvAudio;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * The app's own track view from flc.ast.view, named in full; it is not the library class of
     * the same simple name.
     */
    @NonNull
    public final flc.ast.view.StkAudioTrackView trackView;
    @NonNull
    public final TextView tvPlayTime;

    /**
     * The arguments are stored in the order given, so a subclass must pass the views in exactly
     * this order.
     */
    public ActivityAudioMergeBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding includeTitle, ImageView ivPlay, LinearLayout ivAdd, ListView lvAudio, StkRelativeLayout event1Container, flc.ast.view.StkAudioTrackView trackView, TextView tvPlayTime) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        this.includeTitle = includeTitle;
        this.ivPlay = ivPlay;
        this.ivAdd = ivAdd;
        this.lvAudio = lvAudio;
        this.event1Container = event1Container;
        this.trackView = trackView;
        this.tvPlayTime = tvPlayTime;
    }
}
