/*
 * Lists either the recently viewed ("foot") resources or the recently played ones in a
 * three-column grid, chosen by the "type" extra, and lets the user delete entries in an edit mode.
 * initData loads the chosen manager's saved list into the adapter and also requests a tag resource
 * list from StkResApi, whose response goes to an ActivityCallback. Tapping an item opens
 * ReadDetailActivity with the index that getIndex finds in the full list. The delete icon removes
 * the item through the same manager and reloads the grid. The right title text toggles edit mode
 * through mClickManager and the adapter's isManager flag.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityRecentFootRecordBinding;
import flc.ast.manager.FootManager;
import flc.ast.manager.RecentPlayManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class RecentFootRecordActivity extends BaseAc<ActivityRecentFootRecordBinding> {
    private RecordAdapter mRecordAdapter;
    /**
     * True shows FootManager entries and false shows RecentPlayManager entries. It is read once,
     * in initView.
     */
    private boolean mHasFootType;
    /**
     * True while the screen is not in edit mode, so the next tap on the right title enters it.
     */
    private boolean mClickManager;
    /**
     * The full resource list, used only by getIndex to turn a grid position into an index. It
     * stays null until setAllBeans is called.
     */
    private List<StkResBean> mAllBeans;

    /**
     * The list is stored as given, typed as a raw List.
     */
    public static void setAllBeans(RecentFootRecordActivity activity, List allBeans) {
        activity.mAllBeans = allBeans;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_recent_foot_record;
    }

    public static void start(Context context, boolean hasFootType) {
        Intent intent = IntentUtil.getIntent(context, RecentFootRecordActivity.class);
        intent.putExtra("type", hasFootType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // getRecordData reads mHasFootType, which initView sets from the intent.
        getRecordData();
        getActorLinesData();
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.event1Container);
        mClickManager = true;
        mHasFootType = getIntent().getBooleanExtra("type", false);
        // The title also works as a back button, through onClick.
        mDataBinding.itemTopStyle.tvTitle.setText(getString(mHasFootType ? R.string.recent_foot : R.string.recent_play));
        mDataBinding.itemTopStyle.tvTitle.setOnClickListener(this);
        mDataBinding.itemTopStyle.tvTitleRight.setText(getString(R.string.edit));
        mDataBinding.itemTopStyle.tvTitleRight.setOnClickListener(this);
        mRecordAdapter = new RecordAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        mDataBinding.recycleView.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
        // Registers the delete icon for child clicks, with this activity set as the child-click
        // listener as well as the item listener.
        mRecordAdapter.addChildClickViewIds(R.id.ivDelete);
        mRecordAdapter.setOnItemChildClickListener(this);
    }

    private void getRecordData() {
        List<StkResBean> beans = new ArrayList<>();
        if (mHasFootType) {
            beans = FootManager.getInstance().getCollectList();
        } else {
            beans = RecentPlayManager.getInstance().getCollectList();
        }
        // Both branches pass the list to the adapter, so an empty result also clears rows left
        // over from before a delete.
        if (!CollectionUtils.isEmpty(beans)) {
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            CollectionUtils.isEmpty(beans);
            mRecordAdapter.setList(beans);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mRecordAdapter.setList(beans);
        }
    }


    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvTitle:
                onBackPressed();
                break;
            case R.id.tvTitleRight:
                // Edit mode is refused with a toast when the grid has no data, so the right title
                // never switches to "complete" over an empty grid.
                if (!CollectionUtils.isEmpty(mRecordAdapter.getData())) {
                    if (mClickManager) {
                        clickEdit();
                    } else {
                        cancelEdit();
                    }
                } else {
                    ToastUtils.showShort(R.string.no_data_edit);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void clickEdit() {
        mClickManager = false;
        mDataBinding.itemTopStyle.tvTitleRight.setText(R.string.complete);
        mRecordAdapter.isManager = true;
        mRecordAdapter.notifyDataSetChanged();
    }

    private void cancelEdit() {
        mClickManager = true;
        mDataBinding.itemTopStyle.tvTitleRight.setText(getString(R.string.edit));
        mRecordAdapter.isManager = false;
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked view's id decides the action. The delete icon removes the item from
        // whichever manager filled the grid, reloads the list and leaves edit mode; any other view
        // opens the detail screen.
        int id = view.getId();
        if (id == R.id.ivDelete) {
            if (mHasFootType) {
                FootManager.getInstance().del(mRecordAdapter.getItem(position));
            } else {
                RecentPlayManager.getInstance().del(mRecordAdapter.getItem(position));
            }
            getRecordData();
            cancelEdit();
        } else {
            ReadDetailActivity.start(mContext, getIndex(position), mRecordAdapter.getItem(position).getThumbUrl(), mRecordAdapter.getItem(position).getName(), mRecordAdapter.getItem(position));
        }
    }

    private int getIndex(int pos) {
        // the full list arrives from the network and may not be there yet
        if (mAllBeans == null) {
            return 0;
        }
        // Compares with equals from the start of the list and returns the first match. For
        // example, a grid item equal to the third element gives 2, and no match falls through to
        // 0.
        for (int i = 0; i < mAllBeans.size(); i++) {
            if (mRecordAdapter.getItem(pos).equals(mAllBeans.get(i))) {
                return i;
            }
        }
        return 0;
    }

    private void getActorLinesData() {
        // An asynchronous request whose response is delivered to an ActivityCallback built for
        // this activity.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/hDsh3QwtqGT", StkResApi.createParamMap(1, 20), new ActivityCallback(this, 5));
    }
}
