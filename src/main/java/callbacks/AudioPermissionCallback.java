package callbacks;

import flc.ast.activity.SelAudioActivity;
import flc.ast.fragment.AudioFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once audio access is granted, opens the audio list for the tool of the given type (1 to 5).
 */
public final class AudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final AudioFragment fragment;
    public final int type;

    public AudioPermissionCallback(AudioFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onGranted() {
        SelAudioActivity.start(this.fragment.mContext, this.type);
    }
}
