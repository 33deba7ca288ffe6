/*
 * A bubble popup, attached to an image view, that lets the user pick the auto-call interval in
 * seconds. When it opens, it styles the bubble, marks the anchor as selected, fills the seek bar
 * and label from the stored "call_interval" value, and passes label updates to SeekListener. When
 * it closes, it saves PhoneActivity.callInterval and clears the anchor's selection, so that static
 * field must hold the chosen value by then.
 */
package com.calbevo.khgg.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.widget.BubbleLayout;

import unnamed.ViewUtils;
import unnamed.Prefs;
import unnamed.SeekListener;

class CallIntervalPopup extends BubbleAttachPopupView {
    public final ImageView anchorView;

    public CallIntervalPopup(final Context context, final ImageView view) {
        super(context);
        this.anchorView = view;
    }
    
    @Override
    public final int getImplLayoutId() {
        return R.layout.popup_auto_call;
    }
    
    @Override
    public final void onCreate() {
        final BubbleLayout r = this.bubbleContainer;
        r.setBubbleColor(Color.parseColor("#FFFFFF"));
        r.invalidate();
        r.setShadowRadius(ViewUtils.dp2px(this.getContext(), 3.0f));
        r.invalidate();
        r.setShadowColor(Color.parseColor("#7E7E7E"));
        r.invalidate();
        // Removes the inner view's own background so only the white bubble fill and its shadow
        // show.
        this.getPopupImplView().setBackgroundResource(0);
        this.anchorView.setSelected(true);
        final TextView textView = (TextView) this.findViewById(R.id.timeTag);
        final SeekBar seekBar = (SeekBar) this.findViewById(R.id.seekBar);
        // 5 is passed with the key, matching the activity's default of 5 seconds when nothing has
        // been stored yet.
        seekBar.setProgress(Prefs.getInt(5, "call_interval").intValue());
        final StringBuilder sb = new StringBuilder();
        sb.append("拨打间隔时间（");
        sb.append(Prefs.getInt(5, "call_interval"));
        sb.append("秒）");
        textView.setText(sb.toString());
        seekBar.setOnSeekBarChangeListener(new SeekListener(textView));
    }
    
    @Override
    public final void onDismiss() {
        // Saves the activity's static field, not the seek bar's progress.
        Prefs.putInt(PhoneActivity.callInterval, "call_interval");
        this.anchorView.setSelected(false);
    }
}
