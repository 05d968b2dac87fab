/*
 * Lists resources in its own part row layout, with name, thumbnail and an id-based info line.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPartListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class PartListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvPartListStyleBinding> {
    public PartListAdapter() {
        super(2131559781, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResBean stkResBean) {
        super.convert(baseDataBindingHolder, stkResBean);
        ItemRvPartListStyleBinding itemRvPartListStyleBinding = (ItemRvPartListStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvPartListStyleBinding.tvName.setText(stkResBean.getName());
        // Uses the same prefix and suffix resources as the other part rows, so both lists show the
        // same info text for an id.
        itemRvPartListStyleBinding.tvInfo.setText(getContext().getString(2131886666) + stkResBean.getId() + getContext().getString(2131886728));
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvPartListStyleBinding.ivImg);
    }
}
