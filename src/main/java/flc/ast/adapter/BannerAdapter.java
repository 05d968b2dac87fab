package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResBean;

/**
 * Binds each banner page: name, description and a thumbnail loaded with Glide.
 */
public class BannerAdapter extends BaseBannerAdapter<StkResBean> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_style;
    }

    @Override
    public final void a(BaseViewHolder baseViewHolder, Object obj) {
        // The item arrives untyped and is cast, so a non-StkResBean item throws
        // ClassCastException.
        StkResBean stkResBean = (StkResBean) obj;
        ImageView imageView = (ImageView) baseViewHolder.a(2131362177);
        ((TextView) baseViewHolder.a(2131362689)).setText(stkResBean.getName());
        ((TextView) baseViewHolder.a(2131362674)).setText(stkResBean.getDesc());
        Glide.with(imageView.getContext()).load(stkResBean.getThumbUrl()).into(imageView);
    }
}
