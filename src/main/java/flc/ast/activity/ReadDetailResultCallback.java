/*
 * Request callback for ReadDetailActivity whose kind fixes what the data list holds. Kind 0
 * expects StkResEnSentence items and shows the first one's English and Chinese lines in tvDesc.
 * Any other kind expects StkResBean items and fills the part-list adapter with what
 * RandomUtil.randomGetItems returns, asking for as many items as the list holds. On failure both
 * kinds show the message in a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResEnSentence;

import stark.common.basic.retrofit.IReqRetCallback;

public final class ReadDetailResultCallback implements IReqRetCallback {
    public final ReadDetailActivity activity;
    public final int kind;

    public ReadDetailResultCallback(ReadDetailActivity readDetailActivity, int kind) {
        this.kind = kind;
        this.activity = readDetailActivity;
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.kind) {
            case 0:
                List list = (List) data;
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        // Only the first sentence is shown, English above Chinese, split by a
                        // newline.
                        this.activity.mDataBinding.tvDesc.setText(((StkResEnSentence) list.get(0)).getEnglish() + "\n" + ((StkResEnSentence) list.get(0)).getChinese());
                        return;
                    }
                    return;
                }
                // On failure the message goes to ToastUtils.showShort. On success with CollectionUtils.isEmpty true, the view is
                // left as it was.
                ToastUtils.showShort(msg);
                return;
            default:
                List list2 = (List) data;
                if (success) {
                    if (!CollectionUtils.isEmpty(list2)) {
                        // An empty list leaves the adapter's current items in place.
                        ReadDetailActivity.getPartListAdapter(this.activity).setList(RandomUtil.randomGetItems(list2, list2.size(), new StkResBean[0]));
                        return;
                    }
                    return;
                }
                ToastUtils.showShort(msg);
                return;
        }
    }
}
