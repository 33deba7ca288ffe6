/*
 * Opens the import menu as a bubble above the floating button when it is tapped. The menu keeps a
 * reference to this listener, and its entries reach the activity through it.
 */
package com.calbevo.khgg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

/** The floating "+" opens the bubble of the four ways to import numbers into this library. */
public class FloatClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final ImageView button;
    public final RelativeLayout top;

    public FloatClick(PhoneActivity activity, ImageView button, RelativeLayout top) {
        this.activity = activity;
        this.button = button;
        this.top = top;
    }

    @Override
    public void onClick(View v) {
        // A new menu is built on every tap and destroyed when dismissed. hasShadowBg(false) leaves
        // the screen behind it undimmed.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Top)
                .atView(button)
                .hasShadowBg(false)
                .asCustom(new ImportMenuPopup(this, activity))
                .show();
    }
}
