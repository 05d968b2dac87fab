// Stand-in for the maker's novel reader library: a RecyclerView adapter over a list, with item
// clicks.
package com.stark.novelreader.read.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void refreshItems(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int pos) {
        return mList.get(pos);
    }

    protected abstract View createItemView(ViewGroup parent, int viewType);

    protected abstract void bindItem(View itemView, T item, int pos);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(createItemView(parent, viewType)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder.itemView, getItem(position), position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
