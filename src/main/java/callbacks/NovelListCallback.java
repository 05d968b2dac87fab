/*
 * Receives a list of novel resources and, by the kind fixed at construction, shows it either in
 * the read tab's banner or in its novel list.
 */
package callbacks;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.adapter.BannerAdapter;
import flc.ast.fragment.ReadFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Answers the read tab's novel requests: kind 1 fills the banner, kind 0 the list of the chosen
 * tab.
 */
public final class NovelListCallback implements IReqRetCallback<List<StkResBean>> {
    public final ReadFragment fragment;
    public final int kind;

    public NovelListCallback(ReadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success, String msg, List<StkResBean> data) {
        // On failure, the message is only toasted and nothing is replaced.
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        if (this.kind == 1) {
            // An empty or missing answer leaves the banner as it was; otherwise the banner gets a
            // new adapter and the data.
            if (!CollectionUtils.isEmpty(data)) {
                BannerViewPager<StkResBean> banner = this.fragment.mDataBinding.bannerView;
                banner.setAdapter(new BannerAdapter());
                banner.create(data);
            }
            return;
        }
        // Every kind other than 1 lands here and replaces the list, even with an empty answer.
        ReadFragment.accessNovelListAdapter(this.fragment).setList(data);
    }
}
