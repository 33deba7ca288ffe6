package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for the popup library's base popup: the view is shown in a PopupWindow, beside the
 * view it is attached to (below it, or above it for PopupPosition.Top), or in the middle of the
 * screen when it has none. onCreate runs once before the first show, onDismiss after each close.
 */
public abstract class BasePopupView extends FrameLayout {
    private View atView;
    private PopupPosition position = PopupPosition.Bottom;
    private boolean centerHorizontal;
    private boolean touchThrough;
    private int offsetY;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Builds the content; subclasses inflate their layout here. */
    protected abstract void build();

    /** The options of XPopup.Builder. */
    public void setOptions(View atView, PopupPosition position, boolean centerHorizontal, boolean touchThrough, int offsetY) {
        this.atView = atView;
        this.position = position;
        this.centerHorizontal = centerHorizontal;
        this.touchThrough = touchThrough;
        this.offsetY = offsetY;
    }

    public BasePopupView show() {
        if (!created) {
            build();
            created = true;
            onCreate();
        }
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(!touchThrough);
        window.setFocusable(!touchThrough);
        window.setOnDismissListener(this::onDismiss);
        if (atView == null) {
            View root = ((android.app.Activity) getContext()).getWindow().getDecorView();
            window.showAtLocation(root, Gravity.CENTER, 0, 0);
        } else {
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int x = (centerHorizontal ? (atView.getWidth() - getMeasuredWidth()) / 2 : 0);
            int y = offsetY + (position == PopupPosition.Top ? -(atView.getHeight() + getMeasuredHeight()) : 0);
            window.showAsDropDown(atView, x, y);
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
