/*
 * Shows each SMS template's message in a row and sends edit and delete taps to PhoneView with the
 * row's position. The template list is held by reference, so changes to it show up after the list
 * is notified.
 */
package com.calbevo.khgg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.mView.PhoneView;
import com.calbevo.khgg.model.MsExample;

import java.util.List;

/**
 * SMS templates: a row shows the text, with edit and delete; the row's own tap is the list's, so
 * the buttons take no focus.
 */
public class MsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<MsExample.DataBean> list;
    private final PhoneView mView;

    public MsAdapter(Context context, List<MsExample.DataBean> list, PhoneView mView) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.mView = mView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled row is offered.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ms, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.message)).setText(list.get(position).getMessage());
        View edit = convertView.findViewById(R.id.edit);
        // Listeners are set again on every call, so a recycled row acts on its new position. Edit
        // also passes the tapped button's view.
        edit.setOnClickListener(v -> mView.editMs(position, v));
        // Delete refers to the template by list position, not by its id.
        convertView.findViewById(R.id.delete).setOnClickListener(v -> mView.deleteMs(position));
        return convertView;
    }
}
