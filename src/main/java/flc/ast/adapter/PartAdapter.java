/*
 * Lists resources in the novel list row layout, with an info line built around the resource id.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNoverListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class PartAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNoverListStyleBinding> {
    public PartAdapter() {
        super(2131559780, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResBean stkResBean) {
        super.convert(baseDataBindingHolder, stkResBean);
        // The row shares the novel list binding but never touches ivCheck, so that icon keeps its
        // layout default.
        ItemRvNoverListStyleBinding itemRvNoverListStyleBinding = (ItemRvNoverListStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvNoverListStyleBinding.tvName.setText(stkResBean.getName());
        // Info is a prefix string, the id, then a suffix string; e.g. id 12 gives prefix + "12" +
        // suffix.
        itemRvNoverListStyleBinding.tvInfo.setText(getContext().getString(2131886666) + stkResBean.getId() + getContext().getString(2131886728));
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvNoverListStyleBinding.ivImg);
    }
}
