/*
 * Receives callbacks from several screens and routes each to the one activity it was built with.
 * The crop range callbacks store the new times on an AudioCropActivity, show a hint dialog and
 * then post a TickRunnable that starts the crop. The confirm callback deletes the current
 * recording of a RecordPlayActivity. The request result callback uses kind to decide how to cast
 * data and which screen's list it fills.
 */
package flc.ast.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import listeners.AddDialogListener;
import flc.ast.R;
import flc.ast.manager.AudioRecordManager;
import app.data.provider.StkResFileGetter;

import java.util.List;

import range.RangeSelectListener;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * One instance serves one screen, and each callback casts activity to the type it expects, so the
 * instance must be built with the matching activity class and kind.
 */
public final class ActivityCallback implements RangeSelectListener, IReqRetCallback, AddDialogListener, OnConfirmListener {
    public final AppCompatActivity activity;
    /**
     * Selects the onResult branch: 1 collection, 2 guess list, 4 read detail, 5 recent records,
     * and 3 or any other value search results.
     */
    public final int kind;

    public ActivityCallback(AppCompatActivity act, int kind) {
        this.kind = kind;
        this.activity = act;
    }

    /**
     * Both ends moved at once, so both labels are refreshed before the crop is scheduled.
     */
    @Override
    public void onRangeChanged(long startTime, long endTime) {
        //start end
        AudioCropActivity ac = (AudioCropActivity) activity;
        AudioCropActivity.setStartTime(ac, startTime);
        AudioCropActivity.setEndTime(ac, endTime);
        // The mm:ss pattern shows minutes and seconds only, so 65000 ms reads as 01:05.
        ac.mDataBinding.tvStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
        ac.mDataBinding.tvEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
        // The hint dialog is shown before the 800 ms delay (80 * 10), so the user sees it while
        // the crop is pending.
        ac.showDialog(ac.getString(R.string.crop_hint));
        // The TickRunnable types 0, 1 and 2 all end in AudioCropActivity.callCropAudio, so the
        // type passed here does not change the result.
        ac.mDataBinding.progressView.postDelayed(new TickRunnable(this, 2), 80 * 10);
    }
    @Override
    public void onEndTimeChanged(long endTime) {
        AudioCropActivity ac = (AudioCropActivity) activity;
        AudioCropActivity.setEndTime(ac, endTime);
        ac.mDataBinding.tvEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
        ac.showDialog(ac.getString(R.string.crop_hint));
        ac.mDataBinding.progressView.postDelayed(new TickRunnable(this, 1), 80 * 10);
    }
    @Override
    public void onStartTimeChanged(long startTime) {
        AudioCropActivity ac = (AudioCropActivity) activity;
        AudioCropActivity.setStartTime(ac, startTime);
        ac.mDataBinding.tvStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
        ac.showDialog(ac.getString(R.string.crop_hint));
        ac.mDataBinding.progressView.postDelayed(new TickRunnable(this, 0), 80 * 10);
    }

    /**
     * Runs when the user confirms deleting the recording shown in a RecordPlayActivity.
     */
    @Override
    public void onConfirm() {
        RecordPlayActivity ac = (RecordPlayActivity) activity;
        // Playback is stopped before the file is deleted, so the player no longer reads a file
        // that is being removed.
        RecordPlayActivity.getAudioPlayer(ac).stop();
        FileUtils.delete(RecordPlayActivity.getAudioPath(ac));
        // Removes the entry from the record list as well, so the list no longer holds the file
        // that was just deleted.
        AudioRecordManager.getInstance().del(RecordPlayActivity.getCurrentBean(ac));
        ToastUtils.showShort(ac.getString(R.string.del_success));
        // Leaves the screen once deletion is done, because there is nothing left to play.
        ac.onBackPressed();
    }
    /**
     * On failure every branch shows msg as a toast and leaves the screen unchanged. On success
     * with a null or empty list, nothing is updated.
     */
    @Override
    public void onResult(boolean isSuc, String msg, Object data) {
        AppCompatActivity ac;
        switch (kind) {
            case 1:
                // For kinds 1, 2, 4 and 5 data must be a List of StkResBean, or the cast fails.
                List<StkResBean> beans = (List<StkResBean>) data;
                if (isSuc) {
                    if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(beans)) {
                        // Sorts by id in descending order before storing, so the highest id is
                        // listed first.
                        StkResFileGetter.sortByIdDesc(beans);
                        MyCollectActivity.setAllBeans((MyCollectActivity) activity, beans);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            case 2:
                beans = (List<StkResBean>) data;
                if (isSuc) {
                    if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(beans)) {
                        // The count passed is one less than the list size, for example 4 when 5
                        // beans arrive.
                        beans = RandomUtil.randomGetItems(beans, beans.size() - 1);
                        NovelDetailActivity.getGuessAdapter(((NovelDetailActivity) activity)).setList(beans);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            case 4:
                beans = (List<StkResBean>) data;
                if (isSuc) {
                    if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(beans)) {
                        ReadPlayActivity.getDetailAdapter((ReadPlayActivity) activity).setList((List) beans);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
            case 5:
                beans = (List<StkResBean>) data;
                if (isSuc) {
                    if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(beans)) {
                        StkResFileGetter.sortByIdDesc(beans);
                        RecentFootRecordActivity.setAllBeans((RecentFootRecordActivity) activity, beans);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }

                break;
            // Kind 3 and any unknown kind share this branch, so data must then be a StkResSetBean
            // and activity a SearchActivity.
            case 3:
            default:
                StkResSetBean setBean = (StkResSetBean) data;
                if (isSuc) {
                    // A non-empty articleList shows the result list and hides the empty view. An
                    // empty or null one does the reverse, so only one of the two views is visible.
                    if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(setBean.articleList)) {
                        ac = activity;
                        ((SearchActivity) ac).mDataBinding.rvResult.setVisibility(View.VISIBLE);
                        ((SearchActivity) ac).mDataBinding.emptyView.setVisibility(View.GONE);
                        SearchActivity.getResultAdapter((SearchActivity) ac).setList(setBean.articleList);
                    } else {
                        ac = activity;
                        ((SearchActivity) ac).mDataBinding.rvResult.setVisibility(View.GONE);
                        ((SearchActivity) ac).mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
