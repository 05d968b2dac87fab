/*
 * Shows category tabs and styles the one at selectedPosition differently from the rest.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNovelTitleStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class NovelTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvNovelTitleStyleBinding> {
    /**
     * It starts at 0, so the first tab is styled as selected until set otherwise.
     */
    public int selectedPosition;

    public NovelTabAdapter() {
        super(2131559779, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkTagResBean stkTagResBean) {
        super.convert(baseDataBindingHolder, stkTagResBean);
        ItemRvNovelTitleStyleBinding itemRvNovelTitleStyleBinding = (ItemRvNovelTitleStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvNovelTitleStyleBinding.tvName.setText(stkTagResBean.getName());
        // The selected tab is red at 18; the return skips the grey style, which is translucent
        // black (alpha 0x4d) at 15.
        if (this.selectedPosition == baseDataBindingHolder.getAdapterPosition()) {
            itemRvNovelTitleStyleBinding.tvName.setTextColor(Color.parseColor("#FF3F3F"));
            itemRvNovelTitleStyleBinding.tvName.setTextSize(18.0f);
            return;
        }
        itemRvNovelTitleStyleBinding.tvName.setTextColor(Color.parseColor("#4d000000"));
        itemRvNovelTitleStyleBinding.tvName.setTextSize(15.0f);
    }
}
