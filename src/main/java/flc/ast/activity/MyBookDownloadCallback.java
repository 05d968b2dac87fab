package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.i_2;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import java.io.File;

import reader.FileOpenHelper;

/**
 * Shows download progress in the dialog and opens the finished file as a book.
 */
public final class MyBookDownloadCallback implements Downloader.ICallback {

    public final MyBookActivity activity;

    public MyBookDownloadCallback(MyBookActivity myBookActivity) {
        this.activity = myBookActivity;
    }

    @Override
    public final void onStart(int i) {
    }

    @Override
    public final void onComplete(Uri uri) {
        MyBookActivity myBookActivity = this.activity;
        myBookActivity.dismissDialog();
        File file = i_2.W(uri);
        // The item is looked up by the activity's current index when the download completes, not
        // when it started.
        FileOpenHelper.openBook(myBookActivity.mContext, file, MyBookActivity.getNovelListAdapter(myBookActivity).getItem(MyBookActivity.getCurrentIndex(myBookActivity)));
    }

    @Override
    public final void onFail(FailCause failCause) {
        MyBookActivity myBookActivity = this.activity;
        myBookActivity.dismissDialog();
        W_2.a(2131886254);
    }

    @Override
    public final void onProgress(long j, long j2, int i) {
        MyBookActivity myBookActivity = this.activity;
        // The dialog is re-shown on every tick with the percentage appended, e.g. i = 42 adds
        // "42%".
        myBookActivity.showDialog(myBookActivity.getString(2131886697) + i + "%");
    }
}
