// Stand-in for the BannerViewPager library: holds the view of one banner page.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder {

    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The view of the page with the given id. */
    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
