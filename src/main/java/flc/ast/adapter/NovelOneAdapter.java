/*
 * Shows a resource's description, actor line and thumbnail; the name is not set here.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNovelOneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class NovelOneAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNovelOneStyleBinding> {
    public NovelOneAdapter() {
        super(2131559778, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResBean stkResBean) {
        super.convert(baseDataBindingHolder, stkResBean);
        ItemRvNovelOneStyleBinding itemRvNovelOneStyleBinding = (ItemRvNovelOneStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvNovelOneStyleBinding.tvDesc.setText(stkResBean.getDesc());
        // The same string resource prefixes the actor here as in the guess and novel list rows.
        itemRvNovelOneStyleBinding.tvActor.setText(getContext().getString(2131886162) + stkResBean.getActor());
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvNovelOneStyleBinding.ivImg);
    }
}
