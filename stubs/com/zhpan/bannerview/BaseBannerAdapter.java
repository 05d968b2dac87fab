// Stand-in for the BannerViewPager library: the adapter that gives each banner page its layout
// (getLayoutId) and fills the page with its item (bindData).
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    /** The layout inflated for each page. */
    public abstract int getLayoutId(int viewType);

    /** Fills the page held by holder with data, the item of that page. */
    public abstract void bindData(BaseViewHolder holder, Object data);
}
