package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Behaves exactly like NovelDetailPermissionCallback: on grant it calls callReadBook on the same
 * activity.
 */
public final class NovelDetailRetryPermissionCallback extends StkPermissionHelper.ACallback {
    public final NovelDetailActivity activity;

    public NovelDetailRetryPermissionCallback(NovelDetailActivity novelDetailActivity) {
        this.activity = novelDetailActivity;
    }

    @Override
    public final void onGranted() {
        NovelDetailActivity.callReadBook(this.activity);
    }
}
