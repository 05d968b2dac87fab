/*
 * Receives the read tab's answer for the strip or for the tabs, chosen by the kind fixed at
 * construction. The tab answer also starts the next request, the one for the first tab's novels.
 */
package callbacks;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.ReadFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Answers the read tab's strip and tab requests: kind 1 fills the horizontal strip, kind 0 the
 * tabs, after which the first tab's list is requested.
 */
public final class NovelResponseCallback implements IReqRetCallback {
    public final ReadFragment fragment;
    public final int kind;

    public NovelResponseCallback(ReadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        // Kind 1 carries the novel resources for the strip.
        if (this.kind == 1) {
            ReadFragment.accessNovelOneAdapter(this.fragment).setList((List<StkResBean>) data);
            return;
        }
        // Every other kind carries tags.
        List<StkTagResBean> tags = (List<StkTagResBean>) data;
        ReadFragment.accessNovelTabAdapter(this.fragment).setList(tags);
        // With no tags, no list request is made; otherwise the first tag's hashid picks the novels
        // shown at start.
        if (!CollectionUtils.isEmpty(tags)) {
            ReadFragment.accessGetNovelListData(this.fragment, tags.get(0).getHashid());
        }
    }
}
