/*
 * Lists format names as text rows. The row at selectedPosition is coloured red and all other rows
 * black, so the highlight moves only when rows are rebound after the caller changes
 * selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvSelFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelFormatAdapter extends BaseDBRVAdapter<String, ItemRvSelFormatStyleBinding> {
    /**
     * Defaults to 0, so the first row is highlighted until the caller sets another position.
     */
    public int selectedPosition;

    public SelFormatAdapter() {
        super(R.layout.item_rv_sel_format_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvSelFormatStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvSelFormatStyleBinding b = holder.getDataBinding();
        if (selectedPosition == holder.getAdapterPosition()) {
            b.tvTitle.setTextColor(Color.parseColor("#FF3F3F"));
        } else {
            b.tvTitle.setTextColor(Color.parseColor("#000000"));
        }
        b.tvTitle.setText(item);
    }
}
