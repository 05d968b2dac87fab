/*
 * Detail page for one resource, passed in as the Serializable "data" extra by start. It shows the
 * cover, name, author, last tag and description, and loads a list of suggested books through a
 * tag-resource request handled by ActivityCallback of kind 2. Share builds a text from the name
 * and description. The collect button, the read button and every suggested-book tap each ask for
 * storage-management permission and hand off to a different callback class. readBook looks in the
 * app's Downloads folder for a file named "novel" plus the book id and opens it, or calls
 * downloadRead to fetch it. The static accessors at the end expose the bean, the suggestion
 * adapter, mAddCallback and readBook to those callbacks.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.GuessAdapter;
import flc.ast.databinding.ActivityNovelDetailBinding;

import java.io.File;
import java.util.List;

import helper.FileOpenHelper;
import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class NovelDetailActivity extends BaseAc<ActivityNovelDetailBinding> {

    /**
     * Read once in initView from the intent and used afterwards for display, sharing and the
     * callbacks reached through getResBean.
     */
    private StkResBean mResBean;
    private GuessAdapter mGuessAdapter;

    /**
     * mAddCallback is only exposed through getAddCallback for the helper classes.
     */
    private final Downloader.ICallback mAddCallback = new NovelDetailDownloadResultCallback(this);

    @Override
    public int onCreate() {
        return R.layout.activity_novel_detail;
    }

    @Override
    public void initView() {
        this.getStartEvent1(mDataBinding.event1Container);
        // The extras must exist and hold a StkResBean under "data"; start always writes both.
        mResBean = (StkResBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mGuessAdapter = new GuessAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
        // Glide ties the image load to this activity's lifecycle.
        Glide.with(this).load(mResBean.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(mResBean.getName());
        mDataBinding.tvAuthor.setText(getString(R.string.detail_author_label) + mResBean.getActor());
        // Shows only the last tag; for tags [A, B] it shows B, and the list must hold at least one
        // entry or get(size - 1) throws.
        mDataBinding.tvTag.setText(getString(R.string.resource_tag) + mResBean.getTagNameList().get(mResBean.getTagNameList().size() - 1));
        mDataBinding.tvDesc.setText(mResBean.getDesc());
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvCollectRead.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Suggestions are loaded once per creation; nothing here reloads them.
        getGuessData();
    }

    private void getGuessData() {
        // Page 1 with 20 items; the result goes to ActivityCallback of kind 2.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/RkxoLuRnfoK",
                StkResApi.createParamMap(1, 20), new ActivityCallback(this, 2));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from the suggestion adapter are handled; the position is carried to the
        // permission callback so the tapped book can be found later.
        if (adapter instanceof GuessAdapter) {
            // Any guess item asks for storage permission, then reads the tapped novel.
            StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.permission_desc_background_tip))
                    .callback(new NovelDetailGuessPermissionCallback(this, position))
                    .request();
        }
    }

    /**
     * Each download gets its own callback that carries the bean, so the right book is known when
     * the download ends.
     */
    private void downloadRead(StkResBean bean) {
        Downloader.newTask(mContext).url(bean.getUrl())
                .saveToPublic(false)
                .fileName("novel" + bean.getId() + ".txt")
                .start(new NovelDetailDownloadCallback(this, bean));
    }

    private void readBook(StkResBean bean) {
        // Same folder downloadRead saves to, so a finished download is found on the next read.
        File bookDir = FileUtils.getFileByPath(mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS);
        List<File> fileList = FileUtils.listFilesInDir(bookDir, false);
        if (!CollectionUtils.isEmpty(fileList)) {
            boolean isExists = false;
            String tarName = "novel" + bean.getId();
            File mFile = null;
            // No break, so the last file with a matching base name wins; a null entry gets an
            // empty name and never matches.
            for (File file : fileList) {
                String fileName = file != null ? FileUtils.getFileNameNoExtension(file.getPath()) : "";
                if (tarName.equals(fileName)) {
                    isExists = true;
                    mFile = file;
                }
            }
            //如果本地存在，直接打开，如果不存在，从网络去下载
            if (isExists) {
                // Unlike MyBookActivity, the bean passed to the opener is the same one used for
                // the file lookup.
                FileOpenHelper.openFile(mContext, mFile, bean);
            } else {
                downloadRead(bean);
            }
        } else {
            downloadRead(bean);
        }
    }

    /**
     * The bean must be Serializable to travel in the Bundle; initView reads it back under the same
     * "data" key.
     */
    public static void start(Context context, StkResBean bookDetailBean) {
        Intent intent = IntentUtil.getIntent(context, NovelDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bookDetailBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Taps inside FastClickUtil's window are ignored; everything except back goes to the base
        // class.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The collect button starts a permission request whose callback class is distinct from the
        // read button's.
        if (id == R.id.tvCollect) {
            StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.permission_desc_background_tip))
                    .callback(new NovelDownloadPermissionCallback(this))
                    .request();
        } else if (id == R.id.ivShare) {
            // 分享文本
            IntentUtil.shareText(mContext, getString(R.string.share_prefix_tip) + mResBean.getName() + "》\n" +
                    getString(R.string.book_describe_short) + mResBean.getDesc() + getString(R.string.share_download));
        } else if (id == R.id.tvCollectRead) {
            // Reading the page's own book goes through NovelDetailPermissionCallback, which has
            // access to readBook through callReadBook.
            StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.permission_desc_background_tip))
                    .callback(new NovelDetailPermissionCallback(this))
                    .request();
        }
    }

    public static StkResBean getResBean(NovelDetailActivity activity) {
        return activity.mResBean;
    }

    public static GuessAdapter getGuessAdapter(NovelDetailActivity activity) {
        return activity.mGuessAdapter;
    }

    /**
     * One instance serves all uses, unlike the per-book callbacks created in downloadRead.
     */
    public static Downloader.ICallback getAddCallback(NovelDetailActivity activity) {
        return activity.mAddCallback;
    }

    public static void callReadBook(NovelDetailActivity activity, StkResBean bean) {
        activity.readBook(bean);
    }

}
