/*
 * Shows recommended resources with thumbnail, name, description and an actor line.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvGuessStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class GuessAdapter extends BaseDBRVAdapter<StkResBean, ItemRvGuessStyleBinding> {
    public GuessAdapter() {
        super(2131559776, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResBean stkResBean) {
        super.convert(baseDataBindingHolder, stkResBean);
        ItemRvGuessStyleBinding itemRvGuessStyleBinding = (ItemRvGuessStyleBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvGuessStyleBinding.ivImg);
        itemRvGuessStyleBinding.tvName.setText(stkResBean.getName());
        itemRvGuessStyleBinding.tvDesc.setText(stkResBean.getDesc());
        // The actor line is a string resource followed by the actor, with nothing between them; a
        // null actor would print "null".
        itemRvGuessStyleBinding.tvActor.setText(getContext().getString(2131886162) + stkResBean.getActor());
    }
}
