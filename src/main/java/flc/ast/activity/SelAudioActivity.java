/*
 * Shows a list of audio files for the user to pick one, then either opens an editor for it or
 * returns it to the caller. The "type" extra chosen at launch decides which. Loading is handed to
 * LoadAudioCallback from initData. Item clicks move the single selection and remember its path.
 * The right title button acts on that path, so a file must be picked before it does anything.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    /**
     * Read from the "type" extra. Values 1 to 5 open an editor, 6 and 7 return a result, and any
     * other value makes the next step do nothing.
     */
    private int mEntryType;
    private AudioAdapter mAudioAdapter;
    /**
     * Index of the highlighted row. It starts at 0, so the first click clears row 0 even if it was
     * never marked.
     */
    private int mSelIndex;
    /**
     * Stays null until an item is clicked. The next step checks this to refuse going on without a
     * selection.
     */
    private String mSelPath;

    public static AudioAdapter getAudioAdapter(SelAudioActivity activity) {
        return activity.mAudioAdapter;
    }

    public static void start(Context context, int idx) {
        Intent intent = IntentUtil.getIntent(context, SelAudioActivity.class);
        intent.putExtra("type", idx);
        context.startActivity(intent);
    }

    /**
     * Used when the caller needs the chosen path back. Besides "type" it puts a boolean "mode"
     * extra, and requestCdoe is handed to startActivityForResult unchanged.
     */
    public static void startForRet(Activity activity, int idx, boolean isForVideo, int requestCdoe) {
        Intent intent = IntentUtil.getIntent(activity, SelAudioActivity.class);
        intent.putExtra("type", idx);
        intent.putExtra("mode", isForVideo);
        activity.startActivityForResult(intent, requestCdoe);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing. Type 0 matches no branch in onClickCallback.
        mEntryType = getIntent().getIntExtra("type", 0);
        mAudioAdapter = new AudioAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);

        mDataBinding.itemTopStyle.tvTitle.setTextSize(15);
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.audio);
        mDataBinding.itemTopStyle.tvTitle.setOnClickListener(this);
        mDataBinding.itemTopStyle.tvTitleRight.setText(R.string.next_step);
        mDataBinding.itemTopStyle.tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAudioData();
    }

    /**
     * Fast repeated clicks are dropped. The left title acts as a back button, and any other view
     * goes to the base class handler.
     */
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvTitle) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Reacts only to the right title button, and only once a path has been chosen.
        if (v.getId() == R.id.tvTitleRight) {
            if (TextUtils.isEmpty(mSelPath)) {
                ToastUtils.showShort(R.string.need_select_a_audio);
                return;
            }
            switch (mEntryType) {
                case 1:
                    AudioCropActivity.start(mContext, mSelPath);
                    break;
                case 2:
                    AudioSpeedActivity.start(mContext, mSelPath);
                    break;
                case 3:
                    AudioFormatActivity.start(mContext, mSelPath);
                    break;
                case 4:
                    AudioMergeActivity.start(mContext, mSelPath);
                    break;
                case 5:
                    AudioMixActivity.start(mContext, mSelPath);
                    break;
                case 6:
                // Types 6 and 7 put the path in the "data" extra with RESULT_OK and close this
                // screen, so the caller reads it in onActivityResult.
                case 7:
                    Intent intent = new Intent();
                    intent.putExtra("data", mSelPath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                    break;
            }
        }
    }

    /**
     * Only one item is marked at a time: the old index is cleared before the new one is set. Both
     * rows must exist in the adapter, or getItem will fail.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        mAudioAdapter.getItem(mSelIndex).setSelected(false);
        mAudioAdapter.getItem(pos).setSelected(true);
        mSelIndex = pos;
        // Refreshes the whole list, so both the cleared row and the newly marked row are redrawn.
        mAudioAdapter.notifyDataSetChanged();
        mSelPath = mAudioAdapter.getItem(pos).getPath();
    }

    /**
     * The loading dialog is shown before the background work starts, so the user sees progress
     * while the list fills.
     */
    private void getAudioData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new LoadAudioCallback(this));
    }
}
