/*
 * Once storage permission is granted, it opens the shelf book at the index captured when the
 * request was made.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MyBookPermissionCallback extends StkPermissionHelper.ACallback {
    public final MyBookActivity activity;
    public final int index;

    public MyBookPermissionCallback(MyBookActivity myBookActivity, int index) {
        this.activity = myBookActivity;
        this.index = index;
    }

    @Override
    public final void onGranted() {
        MyBookActivity.callReadBook(this.activity, this.index);
    }
}
