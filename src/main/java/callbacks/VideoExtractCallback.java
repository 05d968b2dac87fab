package callbacks;

import flc.ast.activity.SelVideoActivity;
import flc.ast.fragment.AudioFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once video access is granted, opens the video list to pick the video to take the sound from.
 */
public final class VideoExtractCallback extends StkPermissionHelper.ACallback {
    public final AudioFragment fragment;

    public VideoExtractCallback(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.start(this.fragment.mContext);
    }
}
