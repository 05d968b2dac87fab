/*
 * Opens a book file from the "path" extra in the reader's page view and lets the menus around the
 * page drive the page loader. Chapters are read off the main thread and set on the loader, and the
 * handler then scrolls the chapter list to the current chapter. The static helpers let separate
 * listener classes reach this screen's state and menu actions. Whether leaving asks to shelve the
 * book depends on isOnShelf. onDestroy undoes the observers, the pending loading and the open
 * book.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.novelreader.book.contentprovider.MyContentProvider;
import com.stark.novelreader.read.ReadContract;
import com.stark.novelreader.read.ui.ReadSettingDialog;
import com.stark.novelreader.read.ui.adapter.CategoryAdapter;
import com.stark.novelreader.read.view.PageLoader;
import com.stark.novelreader.read.view.TxtChapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityReadBookBinding;
import flc.ast.dialog.AddDialog;
import flc.ast.manager.BookCollectManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import rtsp.CallbackAdapter;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * Reads a downloaded book (the file of the "path" extra; the book's resource in "data") page by
 * page. A tap in the middle of the page shows the menus: back, add to shelf, chapter steps, page
 * seek bar, chapter list and reading settings. Leaving a book not on the shelf offers to add it.
 */
public class ReadBookActivity extends BaseAc<ActivityReadBookBinding> {
    /**
     * The only message the handler acts on. It is sent once the chapters are set and each time the
     * chapter list opens.
     */
    private static final int WHAT_CATEGORY = 1;

    /**
     * Null when the "data" extra is missing; the screen then works from the file alone and never
     * asks to shelve it.
     */
    private StkResBean mBean;
    private String mBookPath;
    private PageLoader mPageLoader;
    private ReadSettingDialog mReadSetting;
    private CategoryAdapter mCategoryAdapter;
    /**
     * Watches the content provider and three brightness settings; it is kept so onDestroy can
     * unregister it.
     */
    private ReadBookDownloadObserver mObserver;
    /**
     * The chapter loading, kept so onDestroy can stop it if the screen closes first.
     */
    private Disposable mDisposable;
    /** Loads the text of chapters the page loader asks for; a local book carries all its text. */
    public ReadContract.Presenter mPresenter = new ReadContract.Presenter() {
        @Override
        public void loadChapter(String bookId, List<TxtChapter> chapters) {
        }
    };
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Skips the scroll while the loader is not yet set.
            if (msg.what == WHAT_CATEGORY && mPageLoader != null) {
                // Scrolls the chapter list to the chapter being read.
                mDataBinding.rvCategory.scrollToPosition(mPageLoader.getChapterPos());
            }
        }
    };

    public static void start(Context context, String bookPath, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(context, ReadBookActivity.class);
        intent.putExtra("path", bookPath);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    public static ActivityReadBookBinding getBinding(ReadBookActivity activity) {
        return activity.mDataBinding;
    }

    public static String getBookId(ReadBookActivity activity) {
        // The resource id as text when a book resource is known, for example "42" for id 42;
        // otherwise the file path.
        return activity.mBean != null ? String.valueOf(activity.mBean.getId()) : activity.mBookPath;
    }

    public static StkResBean getCurrentBook(ReadBookActivity activity) {
        return activity.mBean;
    }

    public static PageLoader getPageLoader(ReadBookActivity activity) {
        return activity.mPageLoader;
    }

    public static CategoryAdapter getCategoryAdapter(ReadBookActivity activity) {
        return activity.mCategoryAdapter;
    }

    public static Handler getHandler(ReadBookActivity activity) {
        return activity.mHandler;
    }

    public static ReadSettingDialog getReadSetting(ReadBookActivity activity) {
        return activity.mReadSetting;
    }

    /**
     * The activity argument is not used; each of these three helpers returns the system settings
     * Uri of one brightness key.
     */
    public static Uri getBrightnessModeUri(ReadBookActivity activity) {
        return Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    }

    public static Uri getBrightnessUri(ReadBookActivity activity) {
        return Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    }

    public static Uri getBrightnessAdjustUri(ReadBookActivity activity) {
        // This key is given by its raw name rather than by a Settings constant.
        return Settings.System.getUriFor("screen_auto_brightness_adj");
    }

    /** The chapters loaded on the worker, or the error that stopped the loading. */
    public static void onChaptersLoaded(ReadBookActivity activity, List list, Throwable error) {
        // On an error, the loader gets null instead of chapters; the scroll message goes out
        // either way.
        activity.mPageLoader.setChapters(error == null ? (List<TxtChapter>) list : null);
        activity.mHandler.sendEmptyMessage(WHAT_CATEGORY);
    }

    /** A touch on the page while a menu shows closes the menus instead of turning the page. */
    public static boolean interceptTouch(ReadBookActivity activity) {
        ActivityReadBookBinding binding = activity.mDataBinding;
        // Only the bottom menu and the chapter list are checked, because the top menu always shows
        // and hides together with the bottom one.
        if (binding.readBottomMenu.getVisibility() == View.VISIBLE
                || binding.llCategory.getVisibility() == View.VISIBLE) {
            activity.hideMenus();
            return true;
        }
        return false;
    }

    public static void onCenterTouch(ReadBookActivity activity) {
        // A center tap toggles the menus: it hides all of them when the bottom menu shows, and
        // otherwise shows the top and bottom menus.
        if (activity.mDataBinding.readBottomMenu.getVisibility() == View.VISIBLE) {
            activity.hideMenus();
        } else {
            activity.mDataBinding.readTopMenu.setVisibility(View.VISIBLE);
            activity.mDataBinding.readBottomMenu.setVisibility(View.VISIBLE);
        }
    }

    public static void exitReading(ReadBookActivity activity) {
        activity.finish();
    }

    /** The back arrow: asks whether to add the book to the shelf before leaving. */
    public static void handleReadBackClick(ReadBookActivity activity, View view) {
        // isOnShelf is true when there is no resource, so the dialog below opens only when mBean
        // is set and its name can be shown.
        if (activity.isOnShelf()) {
            exitReading(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.mBean.getName())
                .setPositiveButton(R.string.add_dialog_add, new ReadBookDialogListener(activity, 0))
                .setNegativeButton(R.string.add_dialog_leave, new ReadBookDialogListener(activity, 1))
                .show();
    }

    public static void handlePreChapterClick(ReadBookActivity activity, View view) {
        activity.mPageLoader.skipPreChapter();
    }

    public static void handleNextChapterClick(ReadBookActivity activity, View view) {
        activity.mPageLoader.skipNextChapter();
    }

    /** Shows the chapter list with the current chapter marked. */
    public static void handleCategoryClick(ReadBookActivity activity, View view) {
        activity.hideMenus();
        // Marks the chapter being read before the list shows; the message then scrolls the list to
        // that chapter.
        activity.mCategoryAdapter.setChapter(activity.mPageLoader.getChapterPos());
        activity.mDataBinding.llCategory.setVisibility(View.VISIBLE);
        activity.mHandler.sendEmptyMessage(WHAT_CATEGORY);
    }

    public static void handleReadSettingClick(ReadBookActivity activity, View view) {
        activity.hideMenus();
        activity.mReadSetting.show();
    }

    /** Adds the book to the shelf. */
    public static void handleAddShelfClick(ReadBookActivity activity, View view) {
        // Without a resource there is nothing to add, so the tap does nothing.
        if (activity.mBean == null) {
            return;
        }
        BookCollectManager.getInstance().add(activity.mBean);
        ToastUtils.showShort(R.string.successfully_collected);
    }

    /** A tap beside the chapter list closes it. */
    public static void handleCategoryPanelClick(ReadBookActivity activity, View view) {
        activity.mDataBinding.llCategory.setVisibility(View.GONE);
    }

    /** Add to the shelf, then leave. */
    public static void handleAddAndLeaveClick(ReadBookActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        BookCollectManager.getInstance().add(activity.mBean);
        exitReading(activity);
    }

    /** Leave without adding. */
    public static void handleLeaveClick(ReadBookActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        exitReading(activity);
    }

    private boolean isOnShelf() {
        // A book opened without a resource counts as on the shelf, so leaving it never asks.
        return mBean == null || BookCollectManager.getInstance().isCollect(mBean);
    }

    private void hideMenus() {
        mDataBinding.readTopMenu.setVisibility(View.GONE);
        mDataBinding.readBottomMenu.setVisibility(View.GONE);
        mDataBinding.llCategory.setVisibility(View.GONE);
        // The page tip is hidden along with the menus.
        mDataBinding.tvPageTip.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_read_book;
    }

    @Override
    public void initView() {
        // The extras are read first, because the title, the loader and the shelf checks depend on
        // them; the title is the resource name, or the file name for a book opened from its file
        // alone.
        mBean = (StkResBean) getIntent().getSerializableExtra("data");
        mBookPath = getIntent().getStringExtra("path");
        mDataBinding.tvReadTitle.setText(mBean != null ? mBean.getName() : new File(mBookPath).getName());
        // The loader comes from the page view for this file and must exist before the settings
        // dialog and the listeners that take it.
        mPageLoader = mDataBinding.pageView.getPageLoader(new File(mBookPath));
        mReadSetting = new ReadSettingDialog(this, mPageLoader);
        mPageLoader.setOnPageChangeListener(new ReadBookPageChangeListener(this));
        mDataBinding.pageView.setTouchListener(new ReadBookTouchListener(this));

        mCategoryAdapter = new CategoryAdapter();
        mDataBinding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvCategory.setAdapter(mCategoryAdapter);
        // A chapter tap closes the list before jumping to that chapter.
        mCategoryAdapter.setOnItemClickListener((view, pos) -> {
            mDataBinding.llCategory.setVisibility(View.GONE);
            mPageLoader.skipToChapter(pos);
        });
        mDataBinding.sbPageProgress.setOnSeekBarChangeListener(new ProgressSeekBarListener(this, 0));

        mDataBinding.ivReadBack.setOnClickListener(new ReadBookViewClickListener(this, 0));
        mDataBinding.ivPreChapter.setOnClickListener(new ReadBookViewClickListener(this, 1));
        mDataBinding.ivNextChapter.setOnClickListener(new ReadBookViewClickListener(this, 2));
        mDataBinding.ivCategory.setOnClickListener(new ReadBookViewClickListener(this, 3));
        mDataBinding.ivReadSetting.setOnClickListener(new ReadBookViewClickListener(this, 4));
        mDataBinding.ivAddShelf.setOnClickListener(new ReadBookViewClickListener(this, 5));
        mDataBinding.llCategory.setOnClickListener(new ReadBookViewClickListener(this, 6));

        // Download progress and the system brightness are followed while the book is open.
        mObserver = new ReadBookDownloadObserver(this, mHandler);
        // The provider Uri is watched together with its descendants; each of the three brightness
        // keys is watched only for itself.
        getContentResolver().registerContentObserver(MyContentProvider.CONTENT_URI, true, mObserver);
        getContentResolver().registerContentObserver(getBrightnessModeUri(this), false, mObserver);
        getContentResolver().registerContentObserver(getBrightnessUri(this), false, mObserver);
        getContentResolver().registerContentObserver(getBrightnessAdjustUri(this), false, mObserver);
    }

    @Override
    public void initData() {
        // The book is read and split on a worker; the chapters come back through onChaptersLoaded().
        mDisposable = Single.fromCallable(mPageLoader::loadChapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(this, 0));
    }

    @Override
    public void onBackPressed() {
        // Like a touch on the page, back first closes an open menu.
        if (interceptTouch(this)) {
            return;
        }
        // When the book is on the shelf or has no resource, back leaves at once; otherwise the add
        // dialog asks first.
        if (isOnShelf()) {
            super.onBackPressed();
            return;
        }
        AddDialog dialog = new AddDialog(this);
        dialog.setListener(new ActivityCallback(this, 0));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending scroll message so it cannot run after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mObserver != null) {
            getContentResolver().unregisterContentObserver(mObserver);
        }
        if (mDisposable != null) {
            // Stops a chapter load that is still running, so its result is never delivered to the
            // destroyed screen.
            mDisposable.dispose();
        }
        // A settings dialog that is still showing is dismissed together with the screen.
        if (mReadSetting != null && mReadSetting.isShowing()) {
            mReadSetting.dismiss();
        }
        // Called without a null check, relying on initView having set the loader.
        mPageLoader.closeBook();
    }
}
