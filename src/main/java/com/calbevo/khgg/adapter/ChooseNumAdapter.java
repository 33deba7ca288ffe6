/*
 * Feeds a list view with phone-number groups from PhoneType.DataBean items. Each row shows the
 * group's name, its getNotDial count and a selection mark taken from a parallel Boolean list. The
 * caller owns both lists and the adapter keeps the same references, so a caller that changes a
 * flag or an item only has to ask the view to redraw. getView inflates item_choose_num only when
 * no row can be reused, and caches the row's child views in a ViewHolder stored as the row's tag.
 */
package com.calbevo.khgg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.model.PhoneType;

import java.util.ArrayList;
import java.util.List;

public class ChooseNumAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private List<PhoneType.DataBean> list =new ArrayList<>();
    /**
     * Parallel to list by index: entry i is the selected state of item i. It must hold at least as
     * many entries as list, or get(position) in getView throws.
     */
    private List<Boolean> listFlag = new ArrayList<>();

    public ChooseNumAdapter(Context context,List<PhoneType.DataBean> list,List<Boolean> listFlag){
        this.context =context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.listFlag = listFlag;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A null convertView means no row is free for reuse. Otherwise the holder saved in the tag
        // saves repeating findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_num, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(list.get(position).getName());
        viewHolder.countStatus.setText("可分配:"+list.get(position).getNotDial());
        // Selection is drawn through the view's selected state, so checkNum's drawable is expected
        // to change with that state.
        viewHolder.checkNum.setSelected(listFlag.get(position));
        return convertView;
    }

    class ViewHolder {
        private TextView name;
        private TextView countStatus;
        private LinearLayout main;
        private ImageView checkNum;

        public ViewHolder(View view) {
            name = view.findViewById(R.id.name);
            countStatus =  view.findViewById(R.id.countStatus);
            checkNum = view.findViewById(R.id.checkNum);
            main = view.findViewById(R.id.main);

        }
    }
}
