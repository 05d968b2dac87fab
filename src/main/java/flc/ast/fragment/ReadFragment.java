/*
 * Builds a novel browsing page. initData starts three independent requests to fixed tag endpoints,
 * and their callbacks fill the horizontal strip, the tab row and the three-column grid through the
 * static accessors. Tapping a tab marks it selected and loads that tab's resources by its hashid.
 * Item taps open the detail screen. A search query from the keyboard action or the search icon
 * opens SearchActivity.
 */
package flc.ast.fragment;

import util.UrlJoiner;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.NovelDetailActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.NovelListAdapter;
import flc.ast.adapter.NovelOneAdapter;
import flc.ast.adapter.NovelTabAdapter;
import flc.ast.databinding.FragmentReadBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import callbacks.SearchEditorActionListener;
import callbacks.NovelResponseCallback;
import callbacks.NovelListCallback;

public class ReadFragment extends BaseNoModelFragment<FragmentReadBinding> {
    private NovelListAdapter mNovelListAdapter;
    private NovelOneAdapter mNovelOneAdapter;
    private NovelTabAdapter mNovelTabAdapter;

    // Accessors for the listener classes in the callbacks package.
    public static NovelListAdapter accessNovelListAdapter(ReadFragment fragment) {
        return fragment.mNovelListAdapter;
    }

    /**
     * Requests page 1 with 20 items. NovelListCallback gets flag 1 here and 0 in getNovelListData,
     * so the same callback class can tell the two requests apart.
     */
    private void getBannerData() {
        StkResApi.getTagResourceList(this, "http://api.vendor.example/api/tag/getTagResourceList/do7yfGUI8Ox",
                StkResApi.createParamMap(1, 20), new NovelListCallback(this, 1));
    }

    private void getNovelListData(String hashId) {
        // Appends the tab's hashId to the tag resource path. This is reached from tab taps and,
        // through accessGetNovelListData, from callback code.
        StkResApi.getTagResourceList(this, UrlJoiner.join("http://api.vendor.example/api/tag/getTagResourceList/", hashId),
                StkResApi.createParamMap(1, 20), new NovelListCallback(this, 0));
    }

    private void getNovelOneData() {
        // NovelResponseCallback gets flag 1 here and 0 in getTabData, which separates the strip
        // response from the tab response.
        StkResApi.getTagResourceList(this, "http://api.vendor.example/api/tag/getTagResourceList/RkxoLuRnfoK",
                StkResApi.createParamMap(1, 20), new NovelResponseCallback(this, 1));
    }

    private void getTabData() {
        // Unlike the other requests, this one uses getChildTagList, which fetches child tags with
        // their resources.
        StkResApi.getChildTagList(this, "http://api.vendor.example/api/tag/getChildTagAndResource/pLAgmpFmGJM",
                StkResApi.createParamMap(1, 20), new NovelResponseCallback(this, 0));
    }

    public static NovelOneAdapter accessNovelOneAdapter(ReadFragment fragment) {
        return fragment.mNovelOneAdapter;
    }

    public static NovelTabAdapter accessNovelTabAdapter(ReadFragment fragment) {
        return fragment.mNovelTabAdapter;
    }

    public static void accessGetNovelListData(ReadFragment fragment, String hashId) {
        fragment.getNovelListData(hashId);
    }

    public static void accessSearchContent(ReadFragment fragment) {
        fragment.searchContent();
    }

    private void searchContent() {
        // A non-empty query opens SearchActivity and then clears the box, while an empty one only
        // shows a toast. Text made only of spaces counts as non-empty because TextUtils.isEmpty
        // checks only length.
        if (!TextUtils.isEmpty(mDataBinding.etSearch.getText().toString())) {
            SearchActivity.start(mContext, mDataBinding.etSearch.getText().toString());
            mDataBinding.etSearch.setText("");
        } else {
            ToastUtils.showShort(2131886635);
        }
    }

    @Override
    public int onCreate() {
        return 2131558533;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);

        // Pads the top container by the status bar height so that its content starts below the
        // bar.
        mDataBinding.topContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mNovelOneAdapter = new NovelOneAdapter();
        mDataBinding.rvNovelOne.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvNovelOne.setAdapter(mNovelOneAdapter);
        mNovelOneAdapter.setOnItemClickListener(this);

        mDataBinding.rvNovelTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mNovelTabAdapter = new NovelTabAdapter();
        mDataBinding.rvNovelTab.setAdapter(mNovelTabAdapter);
        mNovelTabAdapter.setOnItemClickListener(this);

        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mNovelListAdapter = new NovelListAdapter();
        mDataBinding.recycleView.setAdapter(mNovelListAdapter);
        mNovelListAdapter.setOnItemClickListener(this);

        // Keyboard actions go to SearchEditorActionListener, which receives this fragment, and the
        // search icon goes through onClick.
        mDataBinding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        mDataBinding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The three responses can arrive in any order. The grid is filled per tab by
        // getNovelListData, and initData never calls it directly.
        getBannerData();
        getNovelOneData();
        getTabData();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps so that a double tap on the icon cannot open two search
        // screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == 2131362198) {
            searchContent();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Picks a branch by adapter type. Strip and grid taps open the detail screen for that
        // item. A tab tap stores the position on the adapter, redraws all tabs so the highlight
        // moves, and then fetches that tab's list.
        if (adapter instanceof NovelOneAdapter) {
            NovelDetailActivity.start(mContext, mNovelOneAdapter.getItem(position));
        } else if (adapter instanceof NovelTabAdapter) {
            mNovelTabAdapter.selectedPosition = position;
            mNovelTabAdapter.notifyDataSetChanged();
            getNovelListData(mNovelTabAdapter.getItem(position).getHashid());
        } else if (adapter instanceof NovelListAdapter) {
            NovelDetailActivity.start(mContext, mNovelListAdapter.getItem(position));
        }
    }
}
