/*
 * Lists recorded audio from AudioRecordManager and reloads it in onResume. initData is empty, so
 * the list first appears when the screen resumes after creation. Tapping an item opens
 * RecordPlayActivity for it. Tapping its ivPlayMore icon shows a CreateRecordPopup anchored to
 * that icon, with a PlayRecordMenuListener bound to the item's position. The same listener class
 * backs the delete confirmation dialog, and the static methods at the end let it reach the
 * adapter, the dialog and the reload.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PlayRecordShowAdapter;
import flc.ast.databinding.ActivityPlayRecordBinding;
import flc.ast.manager.AudioRecordManager;
import flc.ast.popup.CreateRecordPopup;

import java.util.List;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PlayRecordActivity extends BaseAc<ActivityPlayRecordBinding> {

    private PlayRecordShowAdapter mRecordShowAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_play_record;
    }

    public static void start(Context context) {
        Intent intent = IntentUtil.getIntent(context, PlayRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        this.getStartEvent1(mDataBinding.event1Container);
        mDataBinding.title.tvTitle.setOnClickListener(this);
        mDataBinding.title.tvTitle.setText(R.string.create_record_label);
        mRecordShowAdapter = new PlayRecordShowAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mRecordShowAdapter);
        mRecordShowAdapter.setOnItemClickListener(this);
        mRecordShowAdapter.addChildClickViewIds(R.id.ivPlayMore);
        mRecordShowAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Loading happens only in onResume, which Android also calls after creation, so nothing is
     * needed here.
     */
    @Override
    public void initData() {

    }

    private void getRecordData() {
        // Raw List from the manager is handed straight to the adapter.
        List tempList = AudioRecordManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(tempList)) {
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mRecordShowAdapter.setList(tempList);
        } else {
            // When the list is empty the adapter keeps its old items; only the visibility changes.
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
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

    private void showDeleteAudioDialog(int pos) {
        // The position is passed into a new PlayRecordMenuListener, so the confirm action knows
        // which recording is meant.
        DialogUtil.asConfirm(mContext, getString(R.string.delete_audio), getString(R.string.again),
                new PlayRecordMenuListener(this, pos)).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made while another screen, such as playback, was
        // open.
        getRecordData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // ivPlayMore is registered as a child click id in initView, so its taps arrive here
        // alongside whole-item taps.
        if (R.id.ivPlayMore == view.getId()) {
            CreateRecordPopup recordPopup = new CreateRecordPopup(mContext);
            recordPopup.setListener(new PlayRecordMenuListener(this, position));
            // A new popup is built for each tap and destroyed on dismiss; it has no shadow
            // background and is positioned at the tapped icon.
            new XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(false).atView(view).asCustom(recordPopup).show();
        } else {
            RecordPlayActivity.start(mContext, mRecordShowAdapter.getItem(position));
        }
    }

    public static PlayRecordShowAdapter getRecordShowAdapter(PlayRecordActivity activity) {
        return activity.mRecordShowAdapter;
    }

    public static void callShowDeleteAudioDialog(PlayRecordActivity activity, int pos) {
        activity.showDeleteAudioDialog(pos);
    }

    public static void callGetRecordData(PlayRecordActivity activity) {
        activity.getRecordData();
    }

}
