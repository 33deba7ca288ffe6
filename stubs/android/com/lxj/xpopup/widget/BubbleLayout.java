package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/** Stand-in for the popup library: the rounded box a bubble popup's content stands in. */
public class BubbleLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public BubbleLayout(Context context) {
        super(context);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        background.setColor(0xFFFFFFFF);
        setBackground(background);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setBubbleColor(int color) {
        background.setColor(color);
    }

    /**
     * Here the radius only becomes view elevation; the library paints its own shadow of that
     * radius.
     */
    public void setShadowRadius(int radius) {
        setElevation(radius);
    }

    public void setShadowColor(int color) {
        setOutlineSpotShadowColor(color);
    }
}
