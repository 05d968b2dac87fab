/*
 * Lists recorded audio files with name, size, modified date and duration, and can swap the play
 * icon of one row.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FolderBean;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class AudioRecordAdapter extends BaseDBRVAdapter<FolderBean, ItemRvAudioRecordStyleBinding> {
    /**
     * The highlight only takes effect when selectMode is true; selectedPosition alone changes
     * nothing.
     */
    public boolean selectMode;
    public int selectedPosition;

    public AudioRecordAdapter() {
        super(2131559772, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, FolderBean folderBean) {
        super.convert(baseDataBindingHolder, folderBean);
        ItemRvAudioRecordStyleBinding itemRvAudioRecordStyleBinding = (ItemRvAudioRecordStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvAudioRecordStyleBinding.tvName.setText(FileUtils.getFileName(folderBean.getFileUrl()));
        File file = FileUtils.getFileByPath(folderBean.getFileUrl());
        // Size and date are joined by a full-width bar, e.g. a size then "｜05-12"; a path with no
        // file passes -1L as the time.
        itemRvAudioRecordStyleBinding.tvInfo.setText(FileUtils.getSize(folderBean.getFileUrl()) + "｜" + TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "MM-dd"));
        // Duration is read from the file on every bind and shown as "mm:ss".
        itemRvAudioRecordStyleBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(folderBean.getFileUrl()), "mm:ss"));
        // Outside select mode every row gets the same icon, whatever selectedPosition holds.
        if (this.selectMode) {
            if (this.selectedPosition == baseDataBindingHolder.getAdapterPosition()) {
                itemRvAudioRecordStyleBinding.ivPlay.setImageResource(2131231060);
            } else {
                itemRvAudioRecordStyleBinding.ivPlay.setImageResource(2131230969);
            }
        } else {
            itemRvAudioRecordStyleBinding.ivPlay.setImageResource(2131230969);
        }
    }
}
