/*
 * Holds the download callbacks of the detail screen for one book, fixed at construction.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import java.io.File;

import helper.FileOpenHelper;
import stark.common.bean.StkResBean;

/**
 * Detail screen download: shows percentage progress, and on success opens the file with the
 * bean it was made for.
 */
public final class NovelDetailDownloadCallback implements Downloader.ICallback {

    public final NovelDetailActivity activity;
    /**
     * The bean is kept here instead of being read from the activity on completion, so a guess item
     * can be opened without becoming the screen's own book.
     */
    public final StkResBean bean;

    public NovelDetailDownloadCallback(NovelDetailActivity novelDetailActivity, StkResBean bean) {
        this.activity = novelDetailActivity;
        this.bean = bean;
    }

    @Override
    public final void onStart(int id) {
    }

    /**
     * The dialog is dismissed before the file is opened, so it does not remain over whatever the
     * opener shows.
     */
    @Override
    public final void onComplete(Uri uri) {
        NovelDetailActivity novelDetailActivity = this.activity;
        novelDetailActivity.dismissDialog();
        File file = UriUtils.uri2File(uri);
        FileOpenHelper.openFile(novelDetailActivity.mContext, file, this.bean);
    }

    @Override
    public final void onFail(FailCause failCause) {
        // Failure only closes the dialog and shows a toast; no state on the bean is changed here.
        NovelDetailActivity novelDetailActivity = this.activity;
        novelDetailActivity.dismissDialog();
        ToastUtils.showShort(2131886254);
    }

    @Override
    public final void onProgress(long soFar, long total, int percent) {
        // Same pattern as the shelf download: e.g. percent = 75 appends "75%" to the progress
        // text.
        NovelDetailActivity novelDetailActivity = this.activity;
        novelDetailActivity.showDialog(novelDetailActivity.getString(2131886697) + percent + "%");
    }
}
