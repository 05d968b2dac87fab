/*
 * Lists five text entries, each of which opens a screen when tapped. Every tap is first filtered
 * by FastClickUtil and then routed by view id. tvMineFoot and tvMineRecentPlay both open
 * RecentFootRecordActivity and differ only in the boolean they pass: true and false. Any other id
 * goes to the base class's onClick.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.MyBookActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.RecentFootRecordActivity;
import flc.ast.databinding.FragmentMineBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;

/**
 * Mine page: entries to the bookshelf, the collection, the play records, the footprints and the
 * recent plays.
 */
public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // All five views share this fragment as their listener, so onClick must recognise each of
        // their ids.
        mDataBinding.tvMineBook.setOnClickListener(this);
        mDataBinding.tvMineCollect.setOnClickListener(this);
        mDataBinding.tvMinePlayRecord.setOnClickListener(this);
        mDataBinding.tvMineFoot.setOnClickListener(this);
        mDataBinding.tvMineRecentPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that FastClickUtil reports as too soon after the last one, so a double tap
        // does not start two screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvMineBook) {
            MyBookActivity.start(mContext);
        } else if (id == R.id.tvMineCollect) {
            MyCollectActivity.start(mContext);
        } else if (id == R.id.tvMinePlayRecord) {
            PlayRecordActivity.start(mContext);
        } else if (id == R.id.tvMineFoot) {
            RecentFootRecordActivity.start(mContext, true);
        } else if (id == R.id.tvMineRecentPlay) {
            RecentFootRecordActivity.start(mContext, false);
        } else {
            // Ids not listed here are left to the base class.
            super.onClick(v);
        }
    }
}
