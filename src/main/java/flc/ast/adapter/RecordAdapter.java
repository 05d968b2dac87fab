/*
 * Binds each saved resource to a cell with its cover image and its name, plus a delete button
 * whose visibility follows isManager.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

/**
 * Cells of recent plays or footprints; in manage mode each cell shows its delete button.
 */
public class RecordAdapter extends BaseDBRVAdapter<StkResBean, ItemRecordStyleBinding> {
    /**
     * Read only in convert, so after changing it the rows must be rebound, for example with
     * notifyDataSetChanged, before the delete buttons appear or vanish.
     */
    public boolean isManager;

    public RecordAdapter() {
        super(R.layout.item_record_style, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRecordStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRecordStyleBinding binding = holder.getDataBinding();
        // Glide is given the image view itself, so the load is tied to that view.
        Glide.with(binding.ivRecordCover).load(item.getThumbUrl()).into(binding.ivRecordCover);
        binding.tvRecordName.setText(item.getName());
        binding.ivDelete.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }
}
