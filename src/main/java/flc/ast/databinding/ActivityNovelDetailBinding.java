/*
 * Keeps direct references to the novel detail screen's views as fields: the action icons, the
 * cover, the text labels, a container and a list. The constructor only stores the views a subclass
 * hands it. No nested binding is included, so the super call counts zero local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the novel detail screen; every field is set once in the constructor.
 */
public abstract class ActivityNovelDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvCollect;
    @NonNull
    public final ImageView ivBack;
    /**
     * A RoundImageView from the shared library, not a plain ImageView.
     */
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * A StkRecycleView from the shared library, not a plain RecyclerView.
     */
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvCollectRead;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;

    /**
     * Each argument after root is stored in the field of the same name. Several arguments share a
     * type, so a subclass that passes them out of order still compiles but binds the wrong views.
     */
    public ActivityNovelDetailBinding(DataBindingComponent bindingComponent, View root, ImageView tvCollect, ImageView ivBack, RoundImageView ivCover, ImageView ivShare, StkRelativeLayout event1Container, StkRecycleView recycleView, TextView tvAuthor, TextView tvCollectRead, TextView tvDesc, TextView tvName, TextView tvTag) {
        super((Object) bindingComponent, root, 0);
        this.tvCollect = tvCollect;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivShare = ivShare;
        this.event1Container = event1Container;
        this.recycleView = recycleView;
        this.tvAuthor = tvAuthor;
        this.tvCollectRead = tvCollectRead;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }
}
