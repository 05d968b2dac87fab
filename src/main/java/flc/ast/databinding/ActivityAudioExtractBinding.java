/*
 * Holds the audio-extract layout's views as final public typed fields, including a nested
 * ItemTopStyleBinding for the included top bar; all are set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioExtractBinding extends ViewDataBinding {

    /**
     * Binding of the included top bar, not a view.
     */
    public final ItemTopStyleBinding topStyle;
    public final ImageView ivPlay;
    public final StkRelativeLayout event1Container;
    public final StkAudioTrackView trackView;
    public final TextView tvPlayTime;
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityAudioExtractBinding(DataBindingComponent _bindingComponent,
        View _root,
        ItemTopStyleBinding topStyle,
        ImageView ivPlay,
        StkRelativeLayout event1Container,
        StkAudioTrackView trackView,
        TextView tvPlayTime,
        StandardGSYVideoPlayer videoPlayer) {
        // The 1 is the number of local fields the base class tracks; the implementation uses that
        // single field, id 0, for the included top bar.
        super((Object)_bindingComponent, _root, 1);
        this.topStyle = topStyle;
        this.ivPlay = ivPlay;
        this.event1Container = event1Container;
        this.trackView = trackView;
        this.tvPlayTime = tvPlayTime;
        this.videoPlayer = videoPlayer;
    }

}
