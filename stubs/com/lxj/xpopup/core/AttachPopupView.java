// Stand-in for the XPopup library: a popup shown beside the view given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Below the anchor (above it when there is no room below); centred when there is no anchor. */
    @Override
    protected void showWindow(PopupWindow window, View atView) {
        if (atView == null) {
            super.showWindow(window, atView);
            return;
        }
        window.showAsDropDown(atView);
    }
}
