/*
 * Lists team invitations and join requests (InviteInfoList.DataBean). A category 1 row names the
 * inviting team. A category 2 row names the applicant and the team they applied to. A status of 0
 * shows the unread mark. In delete mode checkNum takes the place of the tag icon, and the parallel
 * Boolean list decides selection and the infoBlue highlight; outside delete mode every row is
 * white. setDeleteMode only stores the flag, so the caller refreshes the view afterwards.
 */
package com.calbevo.khgg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.model.InviteInfoList;

import java.util.ArrayList;
import java.util.List;

public class InviteInfoListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<InviteInfoList.DataBean> list =new ArrayList<>();
    private List<Boolean> listFlag = new ArrayList<>();
    private boolean isDeleteMode = false;

    public InviteInfoListAdapter(Context context, List<InviteInfoList.DataBean> list, List<Boolean> listFlag){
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

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite_info_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // checkNum and tag always get opposite visibilities, so exactly one of the two shows on
        // each row.
        if (isDeleteMode){
            viewHolder.checkNum.setVisibility(View.VISIBLE);
            viewHolder.tag.setVisibility(View.GONE);
        }else {
            viewHolder.checkNum.setVisibility(View.GONE);
            viewHolder.tag.setVisibility(View.VISIBLE);
        }
        // Category 1 gets the invitation label. Any other value, not only 2, gets the join label.
        viewHolder.title.setText("【"+switchInfoType(list.get(position).getCategory())+"】");
        if (list.get(position).getCategory()==1){
            viewHolder.content.setText(list.get(position).getTeam_name()+"邀请你加入");
        }else if (list.get(position).getCategory()==2){
            viewHolder.content.setText(list.get(position).getNickname()+"申请加入"+list.get(position).getTeam_name());
        }
        // Only status 0 counts as unread. Any other status hides the mark.
        if (list.get(position).getStatus()==0){
            viewHolder.unRead.setVisibility(View.VISIBLE);
        }else {
            viewHolder.unRead.setVisibility(View.GONE);
        }
        // Same parsing as the notification list. Add_time of the form day 'T' clock '+' offset
        // becomes "day  clock" with the offset removed. A value without 'T' throws on str[1].
        String[] str = list.get(position).getAdd_time().split("T");
        String newStr = str[0]+"  "+str[1];
        String[] str2 = newStr.split("\\+");
        viewHolder.time.setText(str2[0]);
        // Selection styling applies only in delete mode. Outside it checkNum's selected state is
        // left as it was, but the view is hidden and the row is painted white.
        if (isDeleteMode){
            if (listFlag.get(position)){
                viewHolder.main.setBackgroundColor(viewHolder.main.getContext().getResources().getColor(R.color.infoBlue));
                viewHolder.checkNum.setSelected(true);
            }else {
                viewHolder.main.setBackgroundColor(viewHolder.main.getContext().getResources().getColor(android.R.color.white));
                viewHolder.checkNum.setSelected(false);
            }
        }else {
            viewHolder.main.setBackgroundColor(viewHolder.main.getContext().getResources().getColor(android.R.color.white));
        }

        return convertView;
    }

    /**
     * Only type 1 has its own label. The default branch covers every other value, so the result is
     * never null.
     */
    public String switchInfoType(int type) {
        String cars = null;

        switch (type) {
            case 1:
                cars = "用户邀请";
                break;

            default:
                cars = "团队加入";
        }
        return cars;
    }

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated. Here unRead is a
     * TextView and tag is an ImageView.
     */
    class ViewHolder {
        private ImageView tag;
        private ImageView checkNum;
        private RelativeLayout main;
        private TextView title;
        private TextView content;
        private TextView time;
        private TextView unRead;

        public ViewHolder(View view) {
            tag = view.findViewById(R.id.tag);
            checkNum = view.findViewById(R.id.checkNum);
            main = view.findViewById(R.id.main);
            title = view.findViewById(R.id.title);
            content =  view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            unRead = view.findViewById(R.id.unRead);

        }
    }
}
