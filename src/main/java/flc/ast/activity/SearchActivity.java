/*
 * Runs a keyword search against the remote resource API and shows the hits in a three-column grid.
 * The starting keyword arrives as the "keyword" extra and is written into the edit box in
 * initView. search reads only that box and never the extra, so initData's first query uses the
 * text placed there. A tap on a result opens NovelDetailActivity with that item, and the back icon
 * closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NovelListAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Searches the novels for the keyword of the "keyword" extra (and any later input) and lists the
 * results; a tap opens the novel's detail.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    /**
     * Null until initView runs, so getResultAdapter returns null if it is called before then.
     */
    private NovelListAdapter mResultAdapter;

    /**
     * The keyword may be null or blank; search then shows a toast instead of sending a request.
     */
    public static void start(Context context, String keyword) {
        Intent intent = IntentUtil.getIntent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * These public static accessors let code outside the class reach the private adapter and the
     * private search method.
     */
    public static NovelListAdapter getResultAdapter(SearchActivity activity) {
        return activity.mResultAdapter;
    }

    public static void callSearch(SearchActivity activity) {
        activity.search();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.etSearchKey.setOnEditorActionListener(new SearchActionListener(this));
        mDataBinding.emptyView.setText(R.string.empty);
        mResultAdapter = new NovelListAdapter();
        mDataBinding.rvResult.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvResult.setAdapter(mResultAdapter);
        mResultAdapter.setOnItemClickListener(this);
        // A null extra leaves the box empty, and search then rejects the empty box with a toast.
        mDataBinding.etSearchKey.setText(getIntent().getStringExtra("keyword"));
    }

    @Override
    public void initData() {
        search();
    }

    /**
     * Trims first, so a keyword of only spaces counts as empty and sends nothing. Otherwise it
     * asks for page 1 with 20 results per page.
     */
    private void search() {
        String keyword = mDataBinding.etSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.search_empty_keyword);
            return;
        }
        StkResApi.searchResource(this, keyword, 1, 20, new ActivityCallback(this, 3));
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that comes too soon after the previous one, so a double tap on back does
        // not run twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivSearchBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, so the item passed is the one shown in the
        // tapped cell.
        NovelDetailActivity.start(mContext, mResultAdapter.getItem(position));
    }
}
