/*
 * Once permission is granted, it adds the detail screen's book to the collection and downloads its
 * text.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;

import flc.ast.manager.BookCollectManager;

import stark.common.basic.utils.StkPermissionHelper;

public final class NovelDownloadPermissionCallback extends StkPermissionHelper.ACallback {
    public final NovelDetailActivity activity;

    public NovelDownloadPermissionCallback(NovelDetailActivity novelDetailActivity) {
        this.activity = novelDetailActivity;
    }

    @Override
    public final void onGranted() {
        NovelDetailActivity novelDetailActivity = this.activity;
        // A book already collected gets only a toast and no second download.
        if (BookCollectManager.getInstance().isCollect(NovelDetailActivity.getResBean(novelDetailActivity))) {
            ToastUtils.showShort(2131886259);
            return;
        }
        // The book is collected before the download starts; a failed download takes it off
        // again.
        BookCollectManager.getInstance().add(NovelDetailActivity.getResBean(novelDetailActivity));
        // Files are named by id, e.g. id 7 gives "novel7.txt", and saveToPublic(false) keeps them
        // out of public storage; the activity supplies the completion callback.
        Downloader.newTask(novelDetailActivity.mContext).url(NovelDetailActivity.getResBean(novelDetailActivity).getUrl()).saveToPublic(false).fileName("novel" + NovelDetailActivity.getResBean(novelDetailActivity).getId() + ".txt").start(NovelDetailActivity.getAddCallback(novelDetailActivity));
    }
}
