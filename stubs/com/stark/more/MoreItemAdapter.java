// Stand-in for the maker's "more" screen library: the adapter holding the list of entries.
package com.stark.more;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.entity.MoreItem;

public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {
    public MoreItemAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoreItem item) {
    }
}
