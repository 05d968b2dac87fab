// Stand-in for the BannerViewPager library: a paging view with one page per item, each page built
// from the adapter's layout and filled by the adapter.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows one page per item of list. */
    public void create(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Pages appear once, with no looping, auto-play or indicator, unlike the BannerViewPager
        // library, whose create by default loops the pages and turns them on its own.
        viewPager.setAdapter(new PagesAdapter());
    }

    public List<T> getData() {
        return data;
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(adapter.getLayoutId(0), container, false);
            adapter.bindData(new BaseViewHolder(page), data.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
