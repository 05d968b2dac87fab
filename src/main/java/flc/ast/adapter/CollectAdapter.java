/*
 * Lists collected resources with thumbnail, name, description and a random star rating.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCollectStyleBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class CollectAdapter extends BaseDBRVAdapter<StkResBean, ItemRvCollectStyleBinding> {
    public CollectAdapter() {
        super(2131559775, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResBean stkResBean) {
        super.convert(baseDataBindingHolder, stkResBean);
        ItemRvCollectStyleBinding itemRvCollectStyleBinding = (ItemRvCollectStyleBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvCollectStyleBinding.ivImg);
        itemRvCollectStyleBinding.tvName.setText(stkResBean.getName());
        itemRvCollectStyleBinding.tvDesc.setText(stkResBean.getDesc());
        // A score in [7.5, 10.1) is capped at 10, formatted to one decimal with US symbols so
        // Float.valueOf can parse the dot, then halved. E.g. nextDouble 0.5 gives 8.8, "8.8", then
        // a mark of 4.4. A new score is drawn on each bind, so the mark changes when a row is
        // redrawn.
        itemRvCollectStyleBinding.ratingView.setMark(Float.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.min((new Random().nextDouble() * 2.6d) + 7.5d, 10.0d))).floatValue() / 2.0f);
    }
}
