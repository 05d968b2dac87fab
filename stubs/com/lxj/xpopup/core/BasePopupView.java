// Stand-in for the XPopup library: a popup whose content is the layout of getImplLayoutId(),
// built on the first show (then onCreate() runs) and shown in a PopupWindow, centred on the screen.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupView extends FrameLayout {

    private boolean destroyOnDismiss;
    private boolean shadowBg = true;
    private View atView;
    private boolean created;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Set by XPopup.Builder.asCustom. */
    public void setOptions(boolean destroyOnDismiss, boolean shadowBg, View atView) {
        this.destroyOnDismiss = destroyOnDismiss;
        this.shadowBg = shadowBg;
        this.atView = atView;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the content is inflated, before the popup first appears. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (window != null && window.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        // The popup appears and disappears at once in a PopupWindow, unlike XPopup, which animates
        // it in on show and out on dismiss.
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window = null;
                if (destroyOnDismiss) {
                    removeAllViews();
                    created = false;
                }
            }
        });
        showWindow(window, atView);
        if (shadowBg) {
            dimBehind();
        }
        return this;
    }

    /** Shows the window centred over the screen the popup belongs to. */
    protected void showWindow(PopupWindow window, View atView) {
        View parent = atView != null ? atView.getRootView() : findActivity(getContext()).getWindow().getDecorView();
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    private void dimBehind() {
        View container = getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(container, params);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A popup without atView needs an activity context");
        }
        return (Activity) context;
    }
}
