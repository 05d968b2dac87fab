/*
 * Binds each audio entry to a row with its name, its length and size, and a checkbox drawn from
 * its selected flag.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemSelAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The device's audio files to pick from; the selected one shows a checked box.
 */
public class AudioAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemSelAudioStyleBinding> {

    public AudioAdapter() {
        super(R.layout.item_sel_audio_style, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelAudioStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemSelAudioStyleBinding binding = holder.getDataBinding();
        binding.tvSelAudioName.setText(item.getMediaName());
        // The length is formatted as minutes and seconds, so 125000 ms shows as 02:05. Two spaces
        // follow, then the size in a fitting unit.
        binding.tvSelAudioInfo.setText(TimeUtils.millis2String(item.getDuration(), "mm:ss") + "  "
                + ConvertUtils.byte2FitMemorySize(item.getSize()));
        // This is set on every bind from isSelected, so a recycled row never keeps the checkbox of
        // the entry it showed before. A change to the flag appears only after the row is rebound.
        binding.ivSelAudioCheck.setImageResource(item.isSelected()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
}
