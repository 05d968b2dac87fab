/*
 * Binds each video entry to a grid cell with a Glide thumbnail and the video's length as minutes
 * and seconds.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemVideoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The device's videos in a grid: thumbnail and length.
 */
public class VideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemVideoStyleBinding> {

    public VideoAdapter() {
        super(R.layout.item_video_style, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemVideoStyleBinding binding = holder.getDataBinding();
        // Loads from the file path when there is one, and falls back to the content uri when the
        // path is null.
        Glide.with(binding.ivThumb).load(item.getPath() != null ? item.getPath() : item.getUri()).into(binding.ivThumb);
        binding.tvDuration.setText(TimeUtils.millis2String(item.getDuration(), "mm:ss"));
        // The check mark is hidden in every cell, so this grid never shows a selected state.
        binding.ivCheck.setVisibility(View.GONE);
    }
}
