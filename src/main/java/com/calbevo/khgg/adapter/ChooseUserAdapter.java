/*
 * Binds team members (TeamUser.DataBean) to rows that show a nickname, an optional role label and
 * a selection mark from a parallel Boolean list. Each bind runs three checks in order: whether the
 * row is the signed-in user as reported by UserManage, then the member's grade, then the isMember
 * flag. A later check can overwrite the checkNum visibility and background set by an earlier one.
 * Rows with a hidden checkNum are shaded with R.color.line, and rows with a visible checkNum are
 * white.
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
import com.calbevo.khgg.model.TeamUser;
import com.calbevo.khgg.others.UserManage;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private List<TeamUser.DataBean> list =new ArrayList<>();
    /**
     * Parallel to list by index. Entry i gives the selected state drawn on row i, so it needs at
     * least as many entries as list.
     */
    private List<Boolean> listFlag = new ArrayList<>();

    public ChooseUserAdapter(Context context,List<TeamUser.DataBean> list,List<Boolean> listFlag){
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

        // The row may be recycled from another member, so every property touched below is set in
        // both branches of each check rather than only when it changes.
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_user, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(list.get(position).getNickname());
        viewHolder.checkNum.setSelected(listFlag.get(position));
        // Compares the row's id with the user id returned by UserManage.GetUserAuth. A match shows
        // the creator view, hides checkNum and shades the row; otherwise the creator view is gone
        // and the row is white with checkNum shown.
        if (UserManage.GetUserAuth(context).getUser_id() == list.get(position).getId()){
            viewHolder.creator.setVisibility(View.VISIBLE);
            viewHolder.checkNum.setVisibility(View.INVISIBLE);
            viewHolder.main.setBackgroundColor(context.getResources().getColor(R.color.line));
        }else {
            viewHolder.creator.setVisibility(View.GONE);
            viewHolder.checkNum.setVisibility(View.VISIBLE);
            viewHolder.main.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }
        // Runs after the check above and sets checkNum and the background again. Grades 0 and 1
        // show a colored role label, hide checkNum and shade the row; grade 2 hides the label,
        // shows checkNum and paints the row white. For grades 0 to 2 this choice replaces the one
        // above, while the creator view keeps the earlier choice.
        switch (list.get(position).getGrade()){
            case 0://创建
                viewHolder.tag.setVisibility(View.VISIBLE);
                viewHolder.tag.setText("创建者");
                viewHolder.tag.setTextColor(context.getResources().getColor(R.color.textGreen));
                viewHolder.checkNum.setVisibility(View.INVISIBLE);
                viewHolder.main.setBackgroundColor(context.getResources().getColor(R.color.line));
                break;
            case 1://管理
                viewHolder.tag.setVisibility(View.VISIBLE);
                viewHolder.tag.setText("主管");
                viewHolder.tag.setTextColor(context.getResources().getColor(R.color.textBlue));
                viewHolder.checkNum.setVisibility(View.INVISIBLE);
                viewHolder.main.setBackgroundColor(context.getResources().getColor(R.color.line));
                break;
            case 2://普通成员
                viewHolder.checkNum.setVisibility(View.VISIBLE);
                viewHolder.tag.setVisibility(View.GONE);
                viewHolder.main.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                break;
        }
        // Applied last, so a non-member row always ends with checkNum hidden and the shaded
        // background, whatever its grade or id.
        if(!list.get(position).isMember()){
            viewHolder.checkNum.setVisibility(View.INVISIBLE);
            viewHolder.main.setBackgroundColor(context.getResources().getColor(R.color.line));
        }
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    class ViewHolder {
        private TextView name;
        private TextView tag;
        private TextView creator;
        private ImageView checkNum;
        private LinearLayout main;

        public ViewHolder(View view) {
            main = view.findViewById(R.id.main);
            tag = view.findViewById(R.id.tag);
            creator = view.findViewById(R.id.creator);
            name = view.findViewById(R.id.name);
            checkNum = view.findViewById(R.id.checkNum);

        }
    }
}
