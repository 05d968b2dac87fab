/*
 * Content observer for ReadBookActivity that reacts to two sorts of change. When the download
 * content URI changes, it reads the current book's download task and shows its progress as a
 * percentage, or a done label near the end. When a brightness setting changes and the reader
 * follows the system brightness, it copies the system brightness onto the window. The Handler
 * given to the constructor decides which thread runs onChange.
 */
package flc.ast.activity;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.BrightnessUtils;
import com.stark.novelreader.book.bean.DownloadTaskBean;
import com.stark.novelreader.book.contentprovider.MyContentProvider;
import com.stark.novelreader.book.dao.DownloadTaskBeanDao;
import com.stark.novelreader.read.local.BookRepository;
import com.stark.novelreader.read.local.DaoDbHelper;

import java.text.NumberFormat;

import log.Logger;
import org.greenrobot.greendao.query.QueryBuilder;

public final class ReadBookDownloadObserver extends ContentObserver {
    public final ReadBookActivity activity;

    public ReadBookDownloadObserver(ReadBookActivity readBookActivity, Handler handler) {
        super(handler);
        this.activity = readBookActivity;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        // The legacy form passes a null URI, which equals none of the URIs checked below.
        onChange(z, null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri2) {
        super.onChange(z);
        if (MyContentProvider.CONTENT_URI.equals(uri2)) {
            Logger.d("ReadActivity", "图书下载中---");
            // detachAll drops the DAO's cached entities, so the query below builds the task from
            // its current row rather than returning a stale cached object.
            BookRepository.getInstance().getSession().getDownloadTaskBeanDao().detachAll();
            QueryBuilder queryBuilder = DaoDbHelper.getInstance().getSession().getDownloadTaskBeanDao().queryBuilder();
            queryBuilder.where(DownloadTaskBeanDao.Properties.BookId.eq(ReadBookActivity.getBookId(this.activity)));
            // unique() gives null when the book has no download task, which leaves the label
            // untouched.
            DownloadTaskBean taskBean = (DownloadTaskBean) queryBuilder.build().unique();
            if (taskBean != null) {
                // The truncated percent picks the label: 45 of 100 chapters gives 45 and shows
                // "45%", while 99 of 100 gives 99 and shows the done label.
                if (((int) ((((float) taskBean.getCurrentChapter()) / ((float) taskBean.getLastChapter())) * 100.0f)) < 99) {
                    Object[] objArr = new Object[1];
                    NumberFormat instance = NumberFormat.getInstance();
                    // Up to two decimals, so 1 of 3 chapters shows "33.33%".
                    instance.setMaximumFractionDigits(2);
                    String progress = instance.format((((float) taskBean.getCurrentChapter()) / ((float) taskBean.getLastChapter())) * 100.0f) + "%";
                    objArr[0] = progress;
                    Logger.d("ReadActivity", objArr);
                    ReadBookActivity.getBinding(this.activity).tvDownloadProgress.setText(progress);
                } else {
                    ReadBookActivity.getBinding(this.activity).tvDownloadProgress.setText("已下载");
                }
            }
        }
        // Brightness is handled only for changes not caused by this observer and while the reader
        // follows the system; a brightness change applies when auto brightness is off, an adjust
        // change when it is on.
        if (!z && ReadBookActivity.getReadSetting(this.activity).isBrightFollowSystem()) {
            if (ReadBookActivity.getBrightnessModeUri(this.activity).equals(uri2)) {
                Log.d("ReadActivity", "亮度模式改变");
            } else if (ReadBookActivity.getBrightnessUri(this.activity).equals(uri2) && !BrightnessUtils.isAutoBrightnessEnabled()) {
                BrightnessUtils.setWindowBrightness(this.activity.getWindow(), BrightnessUtils.getBrightness());
            } else if (ReadBookActivity.getBrightnessAdjustUri(this.activity).equals(uri2) && BrightnessUtils.isAutoBrightnessEnabled()) {
                BrightnessUtils.setWindowBrightness(this.activity.getWindow(), BrightnessUtils.getBrightness());
            } else {
                Log.d("ReadActivity", "亮度调整 其他");
            }
        }
    }
}
