package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

/** Stand-in for the popup library's bubble popup: the layout of getImplLayoutId in a bubble. */
public class BubbleAttachPopupView extends BasePopupView {
    protected BubbleLayout bubbleContainer;
    private View implView;

    public BubbleAttachPopupView(Context context) {
        super(context);
        // The bubble here has no arrow toward the attached view, unlike the library's.
        bubbleContainer = new BubbleLayout(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void build() {
        addView(bubbleContainer);
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false);
        bubbleContainer.addView(implView);
    }

    public View getPopupImplView() {
        return implView;
    }

    public void setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
    }
}
