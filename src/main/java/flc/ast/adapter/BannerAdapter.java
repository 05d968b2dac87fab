/*
 * Fills each banner page with a resource's name, description and thumbnail.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResBean;

public class BannerAdapter extends BaseBannerAdapter<StkResBean> {
    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, whatever viewType is passed.
        return R.layout.item_banner_style;
    }

    @Override
    public final void bindData(BaseViewHolder holder, Object data) {
        // The untyped data is cast to StkResBean; any other type would throw ClassCastException.
        StkResBean stkResBean = (StkResBean) data;
        ImageView imageView = (ImageView) holder.findViewById(R.id.ivCover);
        ((TextView) holder.findViewById(R.id.tvName)).setText(stkResBean.getName());
        ((TextView) holder.findViewById(R.id.tvDesc)).setText(stkResBean.getDesc());
        // Glide is tied to the image view's context, so loads follow that view's lifecycle.
        Glide.with(imageView.getContext()).load(stkResBean.getThumbUrl()).into(imageView);
    }
}
