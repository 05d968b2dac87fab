/*
 * Declares the four id views of the search layout as public final fields, filled once by a
 * subclass through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/activity_search that carry an id.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearchBack;
    @NonNull
    public final EditText etSearchKey;
    @NonNull
    public final RecyclerView rvResult;
    /**
     * A TextView shown in place of the result list; callers switch between it and rvResult.
     */
    @NonNull
    public final TextView emptyView;

    /**
     * Being protected, the constructor can only be reached through a subclass or from this
     * package. Passing 0 to the base class means no observable fields are tracked.
     */
    protected ActivitySearchBinding(DataBindingComponent bindingComponent, View root, ImageView ivSearchBack, EditText etSearchKey, RecyclerView rvResult, TextView emptyView) {
        super((Object) bindingComponent, root, 0);
        this.ivSearchBack = ivSearchBack;
        this.etSearchKey = etSearchKey;
        this.rvResult = rvResult;
        this.emptyView = emptyView;
    }
}
