/*
 * Binds each AudioBean to the larger play-record row, with cover, name, duration, stored creation
 * time and description. Unlike PlayRecordAdapter it has no selection state, so each row is drawn
 * purely from its bean.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.AudioBean;
import flc.ast.databinding.ItemRvPlayRecordBigStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class PlayRecordShowAdapter extends BaseDBRVAdapter<AudioBean, ItemRvPlayRecordBigStyleBinding> {

    public PlayRecordShowAdapter() {
        super(R.layout.item_rv_play_record_big_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvPlayRecordBigStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvPlayRecordBigStyleBinding b = holder.getDataBinding();
        Glide.with(getContext()).load(item.getBean().getThumbUrl()).into(b.ivCover);
        b.tvName.setText(item.getBean().getName());
        // The duration is read from the audio file on each bind and formatted as "mm:ss", with no
        // hour field.
        b.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(item.getAudioPath()), "mm:ss"));
        // createTime is shown exactly as stored in the bean, with no formatting applied here.
        b.tvCreateTime.setText(item.getCreateTime());
        b.tvInfo.setText(item.getBean().getDesc());
    }
}
