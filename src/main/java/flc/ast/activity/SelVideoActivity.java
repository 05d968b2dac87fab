/*
 * Shows the device's videos in a three-column grid so that one can be chosen as the source for
 * audio extraction. initData puts up a loading dialog and then hands the loading work to RxUtil
 * with a SelVideoLoadCallback that holds this activity. That callback can reach the private
 * adapter through getAdapter. A tap sends the chosen video's file path to AudioExtractActivity,
 * and the title text acts as the back control.
 */
package flc.ast.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's videos; a tap opens the extraction of that video's sound.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Null until initView runs.
     */
    private VideoAdapter mVideoAdapter;

    public static void start(Context context) {
        context.startActivity(IntentUtil.getIntent(context, SelVideoActivity.class));
    }

    /**
     * Static accessor that lets code outside the class reach and fill the private adapter.
     */
    public static VideoAdapter getAdapter(SelVideoActivity activity) {
        return activity.mVideoAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.audio_extract);
        mDataBinding.topStyle.tvTitle.setOnClickListener(this);
        // The right-hand title action is not used on this screen and is hidden.
        mDataBinding.topStyle.tvTitleRight.setVisibility(View.GONE);
        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new SelVideoLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvTitle) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes only the file path of the tapped entry, not the whole entry.
        AudioExtractActivity.start(mContext, mVideoAdapter.getItem(position).getPath());
    }
}
