/*
 * Lists resources with name, actor line and thumbnail, with an optional check icon.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNoverListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class NovelListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNoverListStyleBinding> {
    /**
     * Applies to every row at once; callers must rebind rows after changing it.
     */
    public boolean showCheck;

    public NovelListAdapter() {
        super(2131559780, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResBean stkResBean) {
        super.convert(baseDataBindingHolder, stkResBean);
        ItemRvNoverListStyleBinding itemRvNoverListStyleBinding = (ItemRvNoverListStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvNoverListStyleBinding.tvName.setText(stkResBean.getName());
        itemRvNoverListStyleBinding.tvInfo.setText(getContext().getString(2131886162) + stkResBean.getActor());
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvNoverListStyleBinding.ivImg);
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden checks take no space in the row.
        itemRvNoverListStyleBinding.ivCheck.setVisibility(this.showCheck ? 0 : 8);
    }
}
