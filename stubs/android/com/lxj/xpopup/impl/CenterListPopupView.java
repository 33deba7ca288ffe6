package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Stand-in for the popup library's list popup: a title over the choices, the checked one marked. */
public class CenterListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final int checkedPosition;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, int checkedPosition, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    @Override
    protected void build() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // An empty title still takes a padded row here; the library hides its title view when the
        // title is empty.
        TextView head = new TextView(getContext());
        head.setText(title);
        head.setPadding(32, 24, 32, 24);
        box.addView(head);
        ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        if (checkedPosition >= 0) {
            list.setItemChecked(checkedPosition, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSelect(position, data[position]);
            }
            dismiss();
        });
        box.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(box);
    }
}
