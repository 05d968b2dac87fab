/*
 * Downloads a book chosen on the shelf screen and opens the file once it is on disk. Progress
 * re-shows the activity's dialog, and both outcomes dismiss it.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import java.io.File;

import helper.FileOpenHelper;

public final class MyBookDownloadCallback implements Downloader.ICallback {

    public final MyBookActivity activity;

    public MyBookDownloadCallback(MyBookActivity myBookActivity) {
        this.activity = myBookActivity;
    }

    /**
     * Nothing happens on start; the dialog first appears with the first progress tick.
     */
    @Override
    public final void onStart(int id) {
    }

    @Override
    public final void onComplete(Uri uri) {
        // The item to open is looked up by the activity's current index at completion time, not
        // when the download began, so that index must not change while the download runs.
        MyBookActivity myBookActivity = this.activity;
        myBookActivity.dismissDialog();
        File file = UriUtils.uri2File(uri);
        FileOpenHelper.openFile(myBookActivity.mContext, file, MyBookActivity.getNovelListAdapter(myBookActivity).getItem(MyBookActivity.getCurrentIndex(myBookActivity)));
    }

    @Override
    public final void onFail(FailCause failCause) {
        // On failure the dialog is closed and only a toast is shown; nothing else is undone.
        MyBookActivity myBookActivity = this.activity;
        myBookActivity.dismissDialog();
        ToastUtils.showShort(2131886254);
    }

    @Override
    public final void onProgress(long soFar, long total, int percent) {
        MyBookActivity myBookActivity = this.activity;
        // The dialog is re-shown on every tick with the percentage appended, e.g. percent = 42 adds
        // "42%".
        myBookActivity.showDialog(myBookActivity.getString(2131886697) + percent + "%");
    }
}
