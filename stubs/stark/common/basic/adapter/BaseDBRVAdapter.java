// Stand-in for the maker's SDK list adapter: a BaseRecyclerViewAdapterHelper 3 adapter whose
// rows are data-binding layouts; subclasses fill each row's binding.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    /**
     * @param layoutResId the row layout
     * @param variableId  the binding variable that takes the item; the app's rows bind none (0)
     */
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
    }
}
