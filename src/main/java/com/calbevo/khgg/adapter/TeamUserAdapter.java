/*
 * Feeds a ListView-style list of team members. Each row shows the nickname, a call-stats line from
 * the matching entry in listTotal, a marker on the signed-in user's row, and a role tag chosen by
 * grade. The viewer's grade is read from GroupManageActivity.currentGrade, and the signed-in user
 * is read from UserManage, on every getView call.
 */
package com.calbevo.khgg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.model.TeamUser;
import com.calbevo.khgg.model.UserTotal;
import com.calbevo.khgg.others.UserManage;

import java.util.ArrayList;
import java.util.List;

public class TeamUserAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TeamUser.DataBean> list = new ArrayList<>();
    /**
     * Indexed by the same position as list, so entry i must describe member i.
     */
    private List<UserTotal.DataBean> listTotal;

    public TeamUserAdapter(Context context, List<TeamUser.DataBean> list, List<UserTotal.DataBean> listTotal) {
        this.context = context;
        this.list = list;
        this.listTotal = listTotal;
        this.inflater = LayoutInflater.from(context);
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
        ViewHolder holder = null;
        // The signed-in user is fetched again for every row bind.
        LoginInfo.DataBean dataBean = UserManage.GetUserAuth(context);
        // Rows are recycled: a new view stores its holder as a tag, and a reused view gets that
        // holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_team_user, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(list.get(position).getNickname());
        String info;
        // Because && binds tighter than ||, the stats line is blank when listTotal is empty, or
        // when the viewer has grade 2 and the row belongs to someone else. Otherwise members get
        // the Utils.setCallLog output and non-members get an expired-membership notice.
        if (listTotal.isEmpty() || (GroupManageActivity.currentGrade == 2) && (dataBean.getUser_id() != list.get(position).getId())) {
            info = "";
        } else {
            if (list.get(position).isMember()) {
                info = Utils.setCallLog(listTotal.get(position));
            } else {
                info = "会员已到期";
            }


        }
        holder.userInfo.setText(info);
        // Viewers with grade 2 never see the detail image.
        if (GroupManageActivity.currentGrade == 2) {
            holder.detailBg.setVisibility(View.GONE);
        }

        // The creator marker appears only on the row whose id equals the signed-in user's id.
        if (list.get(position).getId() == dataBean.getUser_id()) {
            holder.creator.setVisibility(View.VISIBLE);
        } else {
            holder.creator.setVisibility(View.GONE);
        }
        // Grade 0 gets a green creator tag, grade 1 a blue supervisor tag, and grade 2 no tag;
        // other values leave the tag as it was.
        switch (list.get(position).getGrade()) {
            case 0://创建者
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText("创建者");
                holder.tag.setTextColor(context.getResources().getColor(R.color.textGreen));
                break;
            case 1://主管
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText("主管");
                holder.tag.setTextColor(context.getResources().getColor(R.color.textBlue));
                break;
            case 2:
                holder.tag.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    class ViewHolder {
        private TextView name, creator, userInfo, tag;
        private ImageView detailBg;

        public ViewHolder(View view) {
            name = view.findViewById(R.id.name);
            creator = view.findViewById(R.id.creator);
            userInfo = view.findViewById(R.id.userInfo);
            tag = view.findViewById(R.id.tag);
            detailBg = view.findViewById(R.id.detailBg);
        }
    }
}
