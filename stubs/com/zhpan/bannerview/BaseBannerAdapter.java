// Stand-in for the BannerViewPager library: the adapter that gives each banner page its layout
// (getLayoutId) and fills the page with its item (a).
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    /** The layout inflated for each page; an adapter that shows pages must override it. */
    public int getLayoutId(int viewType) {
        throw new IllegalStateException(getClass().getName() + " gives no page layout: override getLayoutId");
    }

    /** Fills the page held by holder with data, the item of that page. */
    public abstract void a(BaseViewHolder holder, Object data);
}
