/*
 * Shows English and Chinese sentence pairs and marks one row as selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvActorDetailStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResEnSentence;

public class ActorLinesDetailAdapter extends BaseDBRVAdapter<StkResEnSentence, ItemRvActorDetailStyleBinding> {
    /**
     * Holds the highlighted row's adapter position; it starts at 0, so the first row is selected
     * before any change, and callers must rebind rows after setting it.
     */
    public int selectedPosition;

    public ActorLinesDetailAdapter() {
        super(2131559771, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResEnSentence stkResEnSentence) {
        super.convert(baseDataBindingHolder, stkResEnSentence);
        ItemRvActorDetailStyleBinding itemRvActorDetailStyleBinding = (ItemRvActorDetailStyleBinding) baseDataBindingHolder.getDataBinding();
        // Both texts share one selected state, so a selector drawable or colour applies to the
        // pair together.
        if (this.selectedPosition == baseDataBindingHolder.getAdapterPosition()) {
            itemRvActorDetailStyleBinding.tvEnglish.setSelected(true);
            itemRvActorDetailStyleBinding.tvChinese.setSelected(true);
        } else {
            itemRvActorDetailStyleBinding.tvChinese.setSelected(false);
            itemRvActorDetailStyleBinding.tvEnglish.setSelected(false);
        }
        itemRvActorDetailStyleBinding.tvChinese.setText(stkResEnSentence.getChinese());
        itemRvActorDetailStyleBinding.tvEnglish.setText(stkResEnSentence.getEnglish());
    }
}
