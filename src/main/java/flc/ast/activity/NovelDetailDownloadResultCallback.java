/*
 * Tracks the add-to-shelf download from the detail screen. A percentage dialog shows while the
 * file arrives. Success only confirms with a toast; failure also removes the book from the
 * collection.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.manager.BookCollectManager;

/**
 * The bean is read from the activity when needed, so it reflects the screen's current book at
 * callback time.
 */
public final class NovelDetailDownloadResultCallback implements Downloader.ICallback {

    public final NovelDetailActivity activity;

    public NovelDetailDownloadResultCallback(NovelDetailActivity novelDetailActivity) {
        this.activity = novelDetailActivity;
    }

    @Override
    public final void onStart(int id) {
    }

    @Override
    public final void onComplete(Uri uri) {
        // Unlike the reading download, success does not open the file; the book just stays
        // collected.
        NovelDetailActivity novelDetailActivity = this.activity;
        novelDetailActivity.dismissDialog();
        ToastUtils.showShort(2131886107);
    }

    @Override
    public final void onFail(FailCause failCause) {
        NovelDetailActivity novelDetailActivity = this.activity;
        novelDetailActivity.dismissDialog();
        // The book was put on the shelf before the download; without its file it comes off again,
        // so a later attempt may download it.
        BookCollectManager.getInstance().del(NovelDetailActivity.getResBean(novelDetailActivity));
        ToastUtils.showShort(2131886254);
    }

    @Override
    public final void onProgress(long soFar, long total, int percent) {
        // percent = 10 appends "10%"; the dialog is re-shown on every tick.
        NovelDetailActivity novelDetailActivity = this.activity;
        novelDetailActivity.showDialog(novelDetailActivity.getString(2131886697) + percent + "%");
    }
}
