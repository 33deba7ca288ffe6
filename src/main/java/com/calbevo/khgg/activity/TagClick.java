package com.calbevo.khgg.activity;

import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;

/** The interval icon opens the bubble where the interval between automatic calls is chosen. */
public class TagClick implements View.OnClickListener {
    public final PhoneActivity activity;

    public TagClick(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .atView(v)
                .hasShadowBg(false)
                .asCustom(new CallIntervalPopup(activity, (ImageView) v))
                .show();
    }
}
