/*
 * Shows the books saved in BookCollectManager in a three-column grid and lets the user switch into
 * an edit mode where each item's check icon opens a delete confirmation. Tapping a book outside
 * the check icon stores its position and asks for storage-management permission, handing the
 * position to MyBookPermissionCallback. readBook opens a matching file from the app's Downloads
 * folder if one exists and otherwise starts a download through downloadRead. Every download from
 * this screen reports to the one shared mReadCallback. The static methods at the end let the
 * callback and listener classes in this package read private fields and run private methods.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NovelListAdapter;
import flc.ast.databinding.ActivityMyBookBinding;
import flc.ast.manager.BookCollectManager;

import java.io.File;
import java.util.Collections;
import java.util.List;

import helper.FileOpenHelper;
import listener.DeleteBookDialogListener;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class MyBookActivity extends BaseAc<ActivityMyBookBinding> {

    /**
     * Created in initView; getData, the edit toggle and the read path all use it, so none of them
     * may run before initView.
     */
    private NovelListAdapter mNovelListAdapter;

    /**
     * True means normal mode, so the next title-right tap enters edit mode; false means edit mode,
     * so the next tap leaves it.
     */
    private boolean mClickManager;

    /**
     * 当前页面附加可写ui状态
     *
     * @param type 0 普通状态，1 编辑状态
     */
    private void setWriteUiType(int type) {
        if (type == 0) {
            mClickManager = true;
            mDataBinding.title.tvTitleRight.setText(getString(R.string.my_collect_edit));
            // Only the flag changes here; the full notifyDataSetChanged below redraws every
            // visible item so the check icons appear or disappear together.
            mNovelListAdapter.showCheck = false;
        } else {
            mClickManager = false;
            mDataBinding.title.tvTitleRight.setText(R.string.complete);
            mNovelListAdapter.showCheck = true;
        }
        mNovelListAdapter.notifyDataSetChanged();
    }

    private void clickEdit() {
        setWriteUiType(1);
    }

    private void cancelEdit() {
        setWriteUiType(0);
    }

    /**
     * The listener receives the adapter position of the tapped check icon; the dialog itself only
     * shows the prompt and the cancel label.
     */
    private void showDeleteDialog(int pos) {
        DialogUtil.asConfirm(mContext, getString(R.string.whether_delete), getString(R.string.cancel),
                new DeleteBookDialogListener(this, pos)).show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_book;
    }

    public static void start(Context context) {
        Intent intent = IntentUtil.getIntent(context, MyBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        this.getStartEvent1(mDataBinding.event1Container);
        mClickManager = true;
        // Reset so the first read before any item tap uses position 0.
        mCurrentIndex = 0;
        mDataBinding.title.tvTitle.setText(R.string.my_collect_label);
        mDataBinding.title.tvTitleRight.setText(getString(R.string.my_collect_edit));
        mNovelListAdapter = new NovelListAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recycleView.setAdapter(mNovelListAdapter);
        // Whole-item taps and ivCheck taps both reach this activity's onItemClickCallback, which
        // tells them apart by view id.
        mNovelListAdapter.setOnItemClickListener(this);
        mNovelListAdapter.addChildClickViewIds(R.id.ivCheck);
        mNovelListAdapter.setOnItemChildClickListener(this);
        mDataBinding.title.tvTitle.setOnClickListener(this);
        mDataBinding.title.tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        List<StkResBean> tempList = BookCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(tempList)) {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            // Reverses the fetched list in place before display, so a stored order [A, B, C] shows
            // as C, B, A.
            Collections.reverse(tempList);
            mNovelListAdapter.setList(tempList);
        } else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.recycleView.setVisibility(View.GONE);
            // Emptying the adapter data matters for onClick, whose edit-toggle check then sees no
            // items and shows a toast instead of entering edit mode.
            mNovelListAdapter.getData().clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within FastClickUtil's window are dropped, so one double tap cannot enter
        // and leave edit mode at once.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvTitle) {
            onBackPressed();
        } else if (id == R.id.tvTitleRight) {
            // With no books there is nothing to edit, so the toggle is refused.
            if (CollectionUtils.isEmpty(mNovelListAdapter.getData())) {
                ToastUtils.showShort(R.string.empty);
                return;
            }
            if (mClickManager) {
                clickEdit();
            } else {
                cancelEdit();
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Position of the last tapped book. onItemClickCallback sets it, getCurrentIndex exposes it,
     * and readBook uses it to choose the bean passed to FileOpenHelper.
     */
    private int mCurrentIndex;

    /**
     * One callback instance serves every download started from this screen, so it is not tied to a
     * particular book.
     */
    private final Downloader.ICallback mReadCallback = new MyBookDownloadCallback(this);

    /**
     * Looks for a file whose FileUtils.getFileNameNoExtension name equals "novel" plus the item id (id 42 gives novel42).
     * downloadRead saves as that prefix plus .txt, so a finished download is found here next time.
     */
    private void readBook(int currentIndex) {
        // The folder is the app's own external files directory plus the standard Downloads name,
        // the same place downloadRead saves to.
        File bookDir = FileUtils.getFileByPath(mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS);
        // Only the top level is listed, so files in subfolders are never found.
        List<File> fileList = FileUtils.listFilesInDir(bookDir, false);
        if (!CollectionUtils.isEmpty(fileList)) {
            boolean isExists = false;
            String tarName = "novel" + mNovelListAdapter.getItem(currentIndex).getId();
            File mFile = null;
            // The loop does not stop at a match, so if several files share the base name, the last
            // one listed is opened.
            for (File file : fileList) {
                // A null entry gets an empty name, which never equals the novel-prefixed target.
                String fileName = file != null ? FileUtils.getFileNameNoExtension(file.getPath()) : "";
                if (tarName.equals(fileName)) {
                    isExists = true;
                    mFile = file;
                }
            }
            //如果本地存在，直接打开，如果不存在，从网络去下载
            if (isExists) {
                FileOpenHelper.openFile(mContext, mFile, mNovelListAdapter.getItem(mCurrentIndex));
                return;
            }
            // No match means the book is fetched from its URL.
            downloadRead(currentIndex);
        } else {
            // An empty or missing folder listing also goes straight to download.
            downloadRead(currentIndex);
        }
    }

    private void downloadRead(int currentIndex) {
        // The URL and the id come from the same adapter item, so the saved file name and the
        // downloaded content belong to one book.
        Downloader.newTask(mContext).url(mNovelListAdapter.getItem(currentIndex).getUrl())
                .saveToPublic(false)
                .fileName("novel" + mNovelListAdapter.getItem(currentIndex).getId() + ".txt")
                .start(mReadCallback);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof NovelListAdapter) {
            // ivCheck is registered as a child click id in initView, so its taps arrive
            // here as well as whole-item taps.
            if (view.getId() == R.id.ivCheck) {
                showDeleteDialog(position);
            } else {
                // Stored before the permission request because the permission result arrives later
                // in another class, which reads it back through getCurrentIndex.
                mCurrentIndex = position;
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.permission_desc_background_tip))
                        .callback(new MyBookPermissionCallback(this, position))
                        .request();
            }
        }
    }

    /**
     * Static accessors give the package's callback classes access to this activity's private
     * state.
     */
    public static int getCurrentIndex(MyBookActivity activity) {
        return activity.mCurrentIndex;
    }

    public static NovelListAdapter getNovelListAdapter(MyBookActivity activity) {
        return activity.mNovelListAdapter;
    }

    /**
     * Leaves edit mode through setWriteUiType(0), resetting the title text and hiding the check
     * icons.
     */
    public static void callCancelEdit(MyBookActivity activity) {
        activity.cancelEdit();
    }

    public static void callGetData(MyBookActivity activity) {
        activity.getData();
    }

    public static void callReadBook(MyBookActivity activity, int currentIndex) {
        activity.readBook(currentIndex);
    }

}
