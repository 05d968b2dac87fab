/*
 * Keeps the reader screen's views as fields: the PageView that draws the pages, a top menu and a
 * bottom menu with their buttons and labels, a page SeekBar, and a category panel with its
 * RecyclerView. The fields are public and final, so the reader activity reads each view directly
 * and cannot replace it. The constructor only stores what a subclass hands it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.novelreader.read.view.PageView;

/**
 * Views of layout/activity_read_book that carry an id.
 */
public abstract class ActivityReadBookBinding extends ViewDataBinding {
    /**
     * PageView comes from the novel reader library in com.stark.novelreader, not from the Android
     * framework.
     */
    @NonNull
    public final PageView pageView;
    @NonNull
    public final LinearLayout readTopMenu;
    @NonNull
    public final ImageView ivReadBack;
    @NonNull
    public final TextView tvReadTitle;
    @NonNull
    public final TextView tvDownloadProgress;
    @NonNull
    public final ImageView ivAddShelf;
    @NonNull
    public final TextView tvPageTip;
    @NonNull
    public final LinearLayout readBottomMenu;
    @NonNull
    public final ImageView ivPreChapter;
    /**
     * The SeekBar holds only integer progress, so page positions are exchanged with it as whole
     * numbers.
     */
    @NonNull
    public final SeekBar sbPageProgress;
    @NonNull
    public final ImageView ivNextChapter;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivReadSetting;
    @NonNull
    public final LinearLayout llCategory;
    /**
     * A plain androidx RecyclerView, which needs a layout manager and an adapter before it shows
     * anything.
     */
    @NonNull
    public final RecyclerView rvCategory;

    /**
     * This constructor is protected, so only subclasses can call it. The super call counts zero
     * local fields because no nested binding is included. All fifteen views are stored in the
     * order given, so the caller's order must match.
     */
    protected ActivityReadBookBinding(DataBindingComponent bindingComponent, View root, PageView pageView, LinearLayout readTopMenu, ImageView ivReadBack, TextView tvReadTitle, TextView tvDownloadProgress, ImageView ivAddShelf, TextView tvPageTip, LinearLayout readBottomMenu, ImageView ivPreChapter, SeekBar sbPageProgress, ImageView ivNextChapter, ImageView ivCategory, ImageView ivReadSetting, LinearLayout llCategory, RecyclerView rvCategory) {
        super((Object) bindingComponent, root, 0);
        this.pageView = pageView;
        this.readTopMenu = readTopMenu;
        this.ivReadBack = ivReadBack;
        this.tvReadTitle = tvReadTitle;
        this.tvDownloadProgress = tvDownloadProgress;
        this.ivAddShelf = ivAddShelf;
        this.tvPageTip = tvPageTip;
        this.readBottomMenu = readBottomMenu;
        this.ivPreChapter = ivPreChapter;
        this.sbPageProgress = sbPageProgress;
        this.ivNextChapter = ivNextChapter;
        this.ivCategory = ivCategory;
        this.ivReadSetting = ivReadSetting;
        this.llCategory = llCategory;
        this.rvCategory = rvCategory;
    }
}
