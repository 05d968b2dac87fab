// Stand-in for the XPopup library: the builder that sets a popup's options before it is shown.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;
        private boolean shadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** With true the popup drops its content when dismissed and builds it anew on the next show. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** With true the screen behind the popup is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.shadowBg = hasShadowBg;
            return this;
        }

        /** The view the popup is shown beside. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(destroyOnDismiss, shadowBg, atView);
            return popupView;
        }
    }
}
