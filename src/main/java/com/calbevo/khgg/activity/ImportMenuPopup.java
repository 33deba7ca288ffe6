/*
 * A white bubble popup owned by a FloatClick that offers four ways to import numbers. Each option
 * gets its own ImportClick built with this popup and an index from 0 to 3. Closing the popup does
 * nothing extra.
 */
package com.calbevo.khgg.activity;

import android.content.Context;
import android.graphics.Color;

import com.calbevo.khgg.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.widget.BubbleLayout;

class ImportMenuPopup extends BubbleAttachPopupView {
    public final FloatClick owner;
    public ImportMenuPopup(final FloatClick floatClick, final Context context) {
        super(context);
        this.owner = floatClick;
    }
    
    @Override
    public final int getImplLayoutId() {
        return R.layout.popup_import_menu;
    }
    
    @Override
    public final void onCreate() {
        final BubbleLayout bubbleLayout = this.bubbleContainer;
        bubbleLayout.setBubbleColor(Color.parseColor("#FFFFFF"));
        bubbleLayout.invalidate();
        // The index tells the four handlers apart, in this order: show the import UI (0), file
        // (1), other app (2) and computer (3).
        this.findViewById(R.id.tv_show_import_ui).setOnClickListener(new ImportClick(this, 0));
        this.findViewById(R.id.tv_file_import).setOnClickListener(new ImportClick(this, 1));
        this.findViewById(R.id.tv_other_app_import).setOnClickListener(new ImportClick(this, 2));
        this.findViewById(R.id.tv_computer_import).setOnClickListener(new ImportClick(this, 3));
    }
    
    @Override
    public final void onDismiss() {
    }
}
