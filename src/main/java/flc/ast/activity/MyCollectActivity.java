/*
 * Lists the resources saved in CollectManager in a vertical list and reloads them on every
 * onResume. Tapping an item's clItemCollect area removes that item and reloads the list. Any other
 * tap opens ReadDetailActivity with the item's thumbnail, name and bean, plus an index from
 * getIndex. getIndex finds that index in mAllBeans, which starts empty and is replaced only
 * through setAllBeans. initData starts a paged tag-resource request whose result is handled by
 * ActivityCallback of kind 1.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.manager.CollectManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    private CollectAdapter mCollectAdapter;
    /**
     * Reference list that getIndex searches; while it is still the empty list from initView, every
     * lookup returns 0.
     */
    private List<StkResBean> mAllBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    public static void start(Context context) {
        Intent intent = IntentUtil.getIntent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mDataBinding.title.tvTitle.setOnClickListener(this);
        mDataBinding.title.tvTitle.setText(R.string.collect_label);
        mAllBeans = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectAdapter = new CollectAdapter();
        mDataBinding.recycleView.setAdapter(mCollectAdapter);
        mCollectAdapter.setOnItemClickListener(this);
        // Registering clItemCollect as a child click view routes its taps to onItemClickCallback,
        // where the view id marks them as removals.
        mCollectAdapter.addChildClickViewIds(R.id.clItemCollect);
        mCollectAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Asks for page 1 with 20 items per page; the result goes to ActivityCallback of kind 1.
        getActorLinesData();
    }

    private void getRecordData() {
        // Called from onResume and after each removal, so the list always reflects
        // CollectManager's current contents.
        List<StkResBean> tempList = CollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(tempList)) {
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(tempList)) {
                mCollectAdapter.setList(tempList);
            }
        } else {
            // With no items the adapter keeps whatever it last held; only the visibility switches
            // to the empty view.
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void getActorLinesData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT",
                StkResApi.createParamMap(1, 20), new ActivityCallback(this, 1));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvTitle) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the collect area removes the item from the manager, and the reload makes the
        // list follow at once.
        if (view.getId() == R.id.clItemCollect) {
            CollectManager.getInstance().del(mCollectAdapter.getItem(position));
            getRecordData();
        } else {
            // The bean is read from the adapter three more times here; all reads use the same
            // position, so they refer to one item.
            ReadDetailActivity.start(mContext, getIndex(position), mCollectAdapter.getItem(position).getThumbUrl(), mCollectAdapter.getItem(position).getName(), mCollectAdapter.getItem(position));
        }
    }

    /**
     * Returns the first index in mAllBeans whose element equals the tapped bean, using the bean's
     * equals; for example, [X, Y] with a tapped bean equal to Y gives 1.
     */
    private int getIndex(int position) {
        for (int i = 0; i < mAllBeans.size(); i++) {
            if (mCollectAdapter.getItem(position).equals(mAllBeans.get(i))) {
                return i;
            }
        }
        // No match gives 0, the same value as a match on the first element.
        return 0;
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up collection changes made on other screens, such as the
        // detail page.
        super.onResume();
        getRecordData();
    }

    /**
     * Takes a raw List and replaces the field outright; the previous list is not merged.
     */
    public static void setAllBeans(MyCollectActivity activity, List allBeans) {
        activity.mAllBeans = allBeans;
    }

}
