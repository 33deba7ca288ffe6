package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Stand-in for the popup library's entry: a builder of the options the app sets. */
public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private View atView;
        /**
         * Defaults to Bottom here; the library, given no position, picks a side by the space
         * available.
         */
        private PopupPosition position = PopupPosition.Bottom;
        private boolean centerHorizontal;
        private boolean touchThrough;
        private int offsetY;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            centerHorizontal = center;
            return this;
        }

        /** The screen behind is never dimmed here. */
        public Builder hasShadowBg(boolean shadow) {
            return this;
        }

        public Builder isTouchThrough(boolean through) {
            touchThrough = through;
            return this;
        }

        /** Popups are rebuilt on each show here, so destroying them on dismiss is the only mode. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder offsetY(int offset) {
            offsetY = offset;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return apply(popup);
        }

        /**
         * iconIds is dropped here, so no icons show; the library draws an icon beside each item.
         */
        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener listener) {
            return (CenterListPopupView) apply(new CenterListPopupView(context, title, data, checkedPosition, listener));
        }

        private BasePopupView apply(BasePopupView popup) {
            popup.setOptions(atView, position, centerHorizontal, touchThrough, offsetY);
            return popup;
        }
    }
}
