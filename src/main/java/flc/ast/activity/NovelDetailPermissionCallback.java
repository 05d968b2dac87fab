package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * On grant it calls callReadBook with the detail activity's own bean; it keeps no state of its own.
 */
public final class NovelDetailPermissionCallback extends StkPermissionHelper.ACallback {
    public final NovelDetailActivity activity;

    public NovelDetailPermissionCallback(NovelDetailActivity novelDetailActivity) {
        this.activity = novelDetailActivity;
    }

    @Override
    public final void onGranted() {
        NovelDetailActivity.callReadBook(this.activity, NovelDetailActivity.getResBean(this.activity));
    }
}
