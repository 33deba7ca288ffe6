/*
 * Shows either withdrawal records or invitation records in the same row layout, chosen by the
 * static flag that getCount, getItem and getView all read. Withdrawal rows show the formatted pay
 * time, phone and bonus amount. Invitation rows show the formatted add time and phone, with the
 * third field hidden. changeTime turns the raw timestamp string into a shorter display form.
 */
package com.calbevo.khgg.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.model.InviteBean;
import com.calbevo.khgg.model.WithDraw;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RewardListAdapter extends BaseAdapter {

    private List<WithDraw.DataBean> list = new ArrayList<>();
    private List<InviteBean.DataBean> listInvite = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Because it is static, every instance of this adapter shares it. true selects the withdrawal
     * list and false the invitation list.
     */
    public static boolean flag = true;

    public RewardListAdapter(Context context, List<WithDraw.DataBean> list, List<InviteBean.DataBean> listInvite) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.listInvite = listInvite;

    }

    @Override
    public int getCount() {
        if (flag) {
            return list.size();
        } else {
            return listInvite.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (flag) {
            return list.get(position);
        } else {
            return listInvite.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated only when there is no recycled one, and its holder is stored
        // as the view's tag to avoid repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reward, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (flag) {
            String currTime = changeTime(list.get(position).getPay_time());
            holder.flag1.setText(currTime);
            holder.flag2.setText("" + list.get(position).getPhone());
            // Set back to VISIBLE because a recycled view may have been hidden while showing an
            // invitation row.
            holder.flag3.setVisibility(View.VISIBLE);
            holder.flag3.setText("" + list.get(position).getBonus_amount());

        } else {
            String currTime = changeTime(listInvite.get(position).getAdd_time());
            holder.flag1.setText(currTime);
            holder.flag2.setText("" + listInvite.get(position).getPhone());
            holder.flag3.setVisibility(View.GONE);

        }
        return convertView;
    }
    /**
     * Splits at "T", joins the date and time parts with a space, cuts everything from "Z" on,
     * parses the result as yyyy-MM-dd HH:mm:ss, then re-formats it with slashes and without
     * seconds.
     */
    public String changeTime(String str){
        String temp="";
        try {
            String[] s=str.split("T");
            String[] s1=(s[0]+" "+s[1]).split("Z");
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d =sdf.parse(s1[0]);
            temp=new SimpleDateFormat("yyyy/MM/dd HH:mm").format(d);
        }catch (Exception e){
            Log.e("excep",e.toString());
        }
        return temp;
    }

    /**
     * Holds a row's three text fields; the adapter decides whether the third is shown.
     */
    class ViewHolder {
        private TextView flag1;
        private TextView flag2;
        private TextView flag3;

        public ViewHolder(View view) {
            this.flag1 = (TextView) view.findViewById(R.id.flag1);
            this.flag2 = (TextView) view.findViewById(R.id.flag2);
            this.flag3 = (TextView) view.findViewById(R.id.flag3);
        }

    }
}
