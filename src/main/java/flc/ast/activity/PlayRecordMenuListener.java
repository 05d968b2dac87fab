/*
 * Handles the share and delete menu actions for one record in PlayRecordActivity's list, plus the
 * confirmation of its delete dialog. Each action reads the item at the fixed position from the
 * activity's adapter. Deleting only asks for confirmation; onConfirm does the actual removal and
 * reloads the list.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.R;
import flc.ast.manager.AudioRecordManager;

import listener.CreateRecordListener;
import stark.common.basic.utils.IntentUtil;

public final class PlayRecordMenuListener implements CreateRecordListener, OnConfirmListener {

    public final PlayRecordActivity activity;
    public final int position;

    public PlayRecordMenuListener(PlayRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onShare() {
        IntentUtil.shareAudio(activity.mContext, PlayRecordActivity.getRecordShowAdapter(activity).getItem(position).getAudioPath());
    }

    @Override
    public void onDelete() {
        PlayRecordActivity.callShowDeleteAudioDialog(activity, position);
    }

    @Override
    public void onConfirm() {
        // The file is deleted first, then the record is removed from AudioRecordManager. Both use
        // the adapter item read before the list data is reloaded.
        FileUtils.delete(PlayRecordActivity.getRecordShowAdapter(activity).getItem(position).getAudioPath());
        AudioRecordManager.getInstance().del(PlayRecordActivity.getRecordShowAdapter(activity).getItem(position));
        PlayRecordActivity.callGetRecordData(activity);
        ToastUtils.showShort(activity.getString(R.string.delete_succ));
    }
}
