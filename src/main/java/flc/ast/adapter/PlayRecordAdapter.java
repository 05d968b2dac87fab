/*
 * Binds each AudioBean to a play-record row: the cover is loaded with Glide from the bean's
 * thumbnail URL, and the row shows the name, the description and the audio file's duration. A
 * single-choice mark comes from two public fields that the caller sets: selectMode turns marking
 * on, and selectedPosition picks the one row drawn as selected.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.AudioBean;
import flc.ast.databinding.ItemRvPlayRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class PlayRecordAdapter extends BaseDBRVAdapter<AudioBean, ItemRvPlayRecordStyleBinding> {
    /**
     * Adapter position of the marked row. It is compared only while selectMode is true, and it
     * defaults to 0.
     */
    public int selectedPosition;
    public boolean selectMode;

    public PlayRecordAdapter() {
        super(R.layout.item_rv_play_record_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvPlayRecordStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvPlayRecordStyleBinding b = holder.getDataBinding();
        Glide.with(getContext()).load(item.getBean().getThumbUrl()).into(b.ivCover);

        b.tvName.setText(item.getBean().getName());
        b.tvInfo.setText(item.getBean().getDesc());
        // MediaUtil.getDuration reads the length in milliseconds from the file at audioPath, and
        // the pattern "mm:ss" has no hour field.
        b.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(item.getAudioPath()), "mm:ss"));

        // Every branch sets the icon explicitly, because a recycled row view would otherwise keep
        // the previous row's image.
        if (selectMode) {
            if (selectedPosition == holder.getAdapterPosition()) {
                b.ivSelect.setImageResource(R.drawable.icon_sel_select);
            } else {
                b.ivSelect.setImageResource(R.drawable.icon_sel_normal);
            }
        } else {
            b.ivSelect.setImageResource(R.drawable.icon_sel_normal);
        }
    }
}
