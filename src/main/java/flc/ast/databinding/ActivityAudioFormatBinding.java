/*
 * Keeps direct references to the audio format screen's views: the header as a nested binding, a
 * play button, a container, a track view, the file name label, the format selector and the play
 * time label. The constructor only stores what a subclass hands it.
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
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the audio format screen; every field is set once in the constructor.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
    /**
     * Header views are reached through this nested binding, for example includeTitle.tvTitle.
     */
    @NonNull
    public final ItemTopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * The library's track view from the imported package, not the app's own view of the same
     * simple name that other screens use.
     */
    @NonNull
    public final StkAudioTrackView progressView;
    @NonNull
    public final StkTextView tvFileName;
    @NonNull
    public final TextView tvSelFormat;
    @NonNull
    public final TextView tvPlayTime;

    /**
     * The arguments are stored in the order given, so a subclass must pass them in exactly this
     * order.
     */
    public ActivityAudioFormatBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding includeTitle, ImageView ivPlay, StkRelativeLayout event1Container, StkAudioTrackView progressView, StkTextView tvFileName, TextView tvSelFormat, TextView tvPlayTime) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        this.includeTitle = includeTitle;
        this.ivPlay = ivPlay;
        this.event1Container = event1Container;
        this.progressView = progressView;
        this.tvFileName = tvFileName;
        this.tvSelFormat = tvSelFormat;
        this.tvPlayTime = tvPlayTime;
    }
}
