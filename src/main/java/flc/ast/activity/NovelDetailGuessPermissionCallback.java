package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * On grant it calls callReadBook with the guess item at the index captured at construction.
 */
public final class NovelDetailGuessPermissionCallback extends StkPermissionHelper.ACallback {
    public final NovelDetailActivity activity;
    public final int index;

    public NovelDetailGuessPermissionCallback(NovelDetailActivity novelDetailActivity, int index) {
        this.activity = novelDetailActivity;
        this.index = index;
    }

    @Override
    public final void onGranted() {
        NovelDetailActivity.callReadBook(this.activity, NovelDetailActivity.getGuessAdapter(this.activity).getItem(this.index));
    }
}
