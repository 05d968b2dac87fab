/*
 * Lists saved audio recordings and offers audio tools. On every resume it checks the CreateAudio
 * directory under the app's external files path and toggles between the empty view and the list.
 * It hands the files to AudioFileLoader through RxUtil. Row taps play or pause one shared player,
 * or open a delete popup for that row. Tool tiles first request a permission, and the permission
 * callback receives a type number. The static access methods let listener classes elsewhere reach
 * the adapter, the current index, the play view, the delete dialog and the reload method.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.popup.CreateRecordPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import callbacks.AudioPlayerListener;
import callbacks.DeleteAudioCallback;
import callbacks.VideoExtractCallback;
import callbacks.AudioPermissionCallback;
import callbacks.AudioFileLoader;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {
    private AudioPlayerImpl mAudioPlayer;
    private AudioRecordAdapter mAudioRecordAdapter;
    /**
     * Holds the adapter position last sent to the player; it starts at 0 and decides whether a tap
     * on a playing row pauses or switches tracks.
     */
    private int mCurrentIndex;
    /**
     * Holds the play button of the last tapped row, available through accessIvPlay; it is null
     * until the first play tap.
     */
    private ImageView mIvPlay;

    private void showDeleteAudioDialog(int position) {
        // Builds a confirm dialog whose DeleteAudioCallback keeps the row position, so the
        // position is captured when the dialog is shown, not when it is confirmed.
        DialogUtil.asConfirm(mContext, getString(2131886676), getString(2131886234),
                new DeleteAudioCallback(this, position)).show();
    }

    // Accessors for the listener classes in the callbacks package.
    public static AudioRecordAdapter accessAudioRecordAdapter(AudioFragment fragment) {
        return fragment.mAudioRecordAdapter;
    }

    /**
     * When the directory is missing, nothing changes, so both views keep their earlier visibility.
     * When it exists but is empty, the empty view shows. Otherwise the list is shown at once while
     * loading continues asynchronously.
     */
    private void getAudioData() {
        if (FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/CreateAudio"))) {
            ArrayList<File> fileList =
                    (ArrayList<File>) FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/CreateAudio"), false);
            if (CollectionUtils.isEmpty(fileList)) {
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
                mDataBinding.rvAudioList.setVisibility(View.GONE);
            } else {
                getAudioFiles(fileList);
                mDataBinding.rvAudioList.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void getAudioFiles(List<File> fileList) {
        // Passes this fragment to AudioFileLoader so that the loader can call back into it through
        // the access methods.
        RxUtil.create(new AudioFileLoader(this, fileList));
    }

    public static int accessCurrentIndex(AudioFragment fragment) {
        return fragment.mCurrentIndex;
    }

    public static ImageView accessIvPlay(AudioFragment fragment) {
        return fragment.mIvPlay;
    }

    public static void accessShowDeleteAudioDialog(AudioFragment fragment, int position) {
        fragment.showDeleteAudioDialog(position);
    }

    public static void accessGetAudioData(AudioFragment fragment) {
        fragment.getAudioData();
    }

    /**
     * Requests audio access and passes the type from onClick (1 to 5) to AudioPermissionCallback,
     * which handles the grant.
     */
    private void selectAudio2Func(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(2131886703))
                .callback(new AudioPermissionCallback(this, type))
                .request();
    }

    private void selectVideo2Extract() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(2131886710))
                .callback(new VideoExtractCallback(this))
                .request();
    }

    @Override
    public int onCreate() {
        return 2131558530;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mAudioPlayer = new AudioPlayerImpl();
        // Creates the player before any lifecycle callback that reads it, because onPause,
        // onHiddenChanged and onDestroyView all dereference mAudioPlayer.
        mAudioPlayer.setListener(new AudioPlayerListener(this));
        mDataBinding.clFunction1.setOnClickListener(this);
        mDataBinding.clFunction4.setOnClickListener(this);
        mDataBinding.clFunction2.setOnClickListener(this);
        mDataBinding.clFunction3.setOnClickListener(this);
        mDataBinding.clFunction5.setOnClickListener(this);
        mDataBinding.clFunction6.setOnClickListener(this);
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvAudioList.setAdapter(mAudioRecordAdapter);
        mAudioRecordAdapter.setOnItemClickListener(this);
        // Registers the two child ids that onItemClickCallback checks, so taps on those views
        // arrive with the child view itself.
        mAudioRecordAdapter.addChildClickViewIds(2131362185, 2131362173);
        mAudioRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment can stay resumed, so onPause may not fire; pausing here stops sound
        // while another tab is shown.
        if (hidden) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioPlayer.isPlaying()) {
            // Stops rather than pauses because the view is going away; a player that is already
            // paused is left as it is.
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so that files added to the directory while away appear, and the
        // empty and list views are reset.
        getAudioData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that FastClickUtil treats as too quick, so a double tap cannot start two
        // permission requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            // Five tile ids each pass a distinct type from 1 to 5, one id starts video extraction,
            // and any other id goes to the base handler.
            case 2131362253:
                selectAudio2Func(1);
                break;
            case 2131362260:
                selectAudio2Func(2);
                break;
            case 2131362254:
                selectAudio2Func(3);
                break;
            case 2131362255:
                selectAudio2Func(4);
                break;
            case 2131362461:
                selectAudio2Func(5);
                break;
            case 2131362460:
                selectVideo2Extract();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the row that is playing pauses it. Tapping another row while audio plays, or any
        // row while idle, plays that row's file URL and refreshes every row. For example, with row
        // 2 playing, tapping row 2 pauses, and tapping row 5 sets mCurrentIndex to 5 and plays row
        // 5.
        if (2131362185 == view.getId()) {
            mIvPlay = view.findViewById(2131362185);
            if (mAudioPlayer.isPlaying()) {
                if (mCurrentIndex == position) {
                    mAudioPlayer.pause();
                } else {
                    mCurrentIndex = position;
                    mAudioPlayer.play(mAudioRecordAdapter.getItem(position).getFileUrl());
                    mAudioRecordAdapter.notifyDataSetChanged();
                }
            } else {
                mCurrentIndex = position;
                mAudioPlayer.play(mAudioRecordAdapter.getItem(position).getFileUrl());
                mAudioRecordAdapter.notifyDataSetChanged();
            }
        } else if (2131362173 == view.getId()) {
            // Anchors the popup to the tapped view and gives it a DeleteAudioCallback for this
            // position; the popup is destroyed on dismiss and draws no shadow.
            CreateRecordPopup clearPopup = new CreateRecordPopup(mContext);
            clearPopup.setListener(new DeleteAudioCallback(this, position));
            new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(clearPopup).show();
        }
    }
}
