/*
 * Declares five TextView entries of the mine page as public final fields, filled once by a
 * subclass through the constructor. No data is bound, so callers attach their own click handlers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine page: the five entries.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMineBook;
    @NonNull
    public final TextView tvMineCollect;
    @NonNull
    public final TextView tvMineFoot;
    @NonNull
    public final TextView tvMinePlayRecord;
    @NonNull
    public final TextView tvMineRecentPlay;

    /**
     * Views must be passed in the order book, collect, foot, play record, recent play, because
     * each parameter is stored in the field of the same name.
     */
    public FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
            TextView tvMineBook, TextView tvMineCollect, TextView tvMineFoot, TextView tvMinePlayRecord, TextView tvMineRecentPlay) {
        // Passing 0 local fields leaves the base class with nothing to observe.
        super((Object) _bindingComponent, _root, 0);
        this.tvMineBook = tvMineBook;
        this.tvMineCollect = tvMineCollect;
        this.tvMineFoot = tvMineFoot;
        this.tvMinePlayRecord = tvMinePlayRecord;
        this.tvMineRecentPlay = tvMineRecentPlay;
    }
}
