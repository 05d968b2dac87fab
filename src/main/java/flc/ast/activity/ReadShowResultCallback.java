package flc.ast.activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import flc.ast.audio.PronounceListener;

import stark.common.basic.retrofit.IReqRetCallback;

public final class ReadShowResultCallback implements PronounceListener, IReqRetCallback {
    public final ReadShowActivity activity;

    public ReadShowResultCallback(ReadShowActivity readShowActivity) {
        this.activity = readShowActivity;
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public void onResult(boolean success, String msg, Object data) {
        // On success the list replaces the detail adapter's items unless CollectionUtils.isEmpty returns true for
        // it. On failure the message goes to ToastUtils.showShort.
        List list = (List) data;
        if (success) {
            if (!CollectionUtils.isEmpty(list)) {
                ReadShowActivity.getDetailAdapter(this.activity).setList(list);
                return;
            }
            return;
        }
        ToastUtils.showShort(msg);
    }
}
