// Stand-in for the maker's novel reader library: the chapter list of a book, the chapter being read
// highlighted.
package com.stark.novelreader.read.ui.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.novelreader.read.base.adapter.BaseListAdapter;
import com.stark.novelreader.read.view.TxtChapter;

public class CategoryAdapter extends BaseListAdapter<TxtChapter> {
    private static final int COLOR_CURRENT = Color.parseColor("#E0533B");
    private static final int COLOR_OTHER = Color.parseColor("#333333");
    private int mChapter;

    /** Highlights the chapter at pos. */
    public void setChapter(int pos) {
        mChapter = pos;
        notifyDataSetChanged();
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine(true);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    protected void bindItem(View itemView, TxtChapter item, int pos) {
        TextView tv = (TextView) itemView;
        tv.setText(item.getTitle());
        tv.setTextColor(pos == mChapter ? COLOR_CURRENT : COLOR_OTHER);
    }
}
