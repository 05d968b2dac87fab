/*
 * Handles the share and delete choices for one made audio file, plus the confirmation that follows
 * a delete. The row position is fixed at construction, and the file is looked up in the fragment's
 * adapter each time a choice runs.
 */
package callbacks;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.R;
import flc.ast.fragment.AudioFragment;

import listener.CreateRecordListener;
import stark.common.basic.utils.IntentUtil;

/**
 * Menu and delete confirmation of one made audio file, bound to its row position.
 */
public final class DeleteAudioCallback implements CreateRecordListener, OnConfirmListener {
    public final AudioFragment fragment;
    public final int position;

    public DeleteAudioCallback(AudioFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onShare() {
        IntentUtil.shareAudio(this.fragment.mContext,
                AudioFragment.accessAudioRecordAdapter(this.fragment).getItem(this.position).getFileUrl());
    }

    @Override
    public final void onDelete() {
        // Only asks for confirmation; the file is removed in onConfirm.
        AudioFragment.accessShowDeleteAudioDialog(this.fragment, this.position);
    }

    @Override
    public final void onConfirm() {
        FileUtils.delete(AudioFragment.accessAudioRecordAdapter(this.fragment).getItem(this.position).getFileUrl());
        ToastUtils.showShort(R.string.delete_succ);
        // Reloads the list so the deleted file's row goes away.
        AudioFragment.accessGetAudioData(this.fragment);
    }
}
