/*
 * Shows notifications (InfoList.DataBean) as rows with a bracketed category label, a title, a
 * formatted creation time and an unread mark. A parallel Boolean list marks selected rows, which
 * get the infoBlue background. setDeleteMode decides whether checkNum is visible. getView reads
 * that flag only while binding, so the caller must refresh the list after changing the mode.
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
import com.calbevo.khgg.model.InfoList;

import java.util.ArrayList;
import java.util.List;

public class InfoListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<InfoList.DataBean> list =new ArrayList<>();
    /**
     * Parallel to list by index and owned by the caller. It drives both checkNum's selected state
     * and the row highlight.
     */
    private List<Boolean> listFlag = new ArrayList<>();
    /**
     * Read only inside getView. Changing it has no visible effect until rows are bound again.
     */
    private boolean isDeleteMode = false;


    public InfoListAdapter(Context context, List<InfoList.DataBean> list, List<Boolean> listFlag){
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
            convertView = inflater.inflate(R.layout.item_info_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // switchInfoType maps category 1 and 2 to their own labels. Every other value, including 0
        // or a negative number, gets the default label.
        viewHolder.title.setText("【"+switchInfoType(list.get(position).getCategory())+"】");
        viewHolder.content.setText(list.get(position).getTitle());
        if (list.get(position).isRead()){
            viewHolder.unRead.setVisibility(View.GONE);
        }else {
            viewHolder.unRead.setVisibility(View.VISIBLE);
        }
        if (isDeleteMode){
            viewHolder.checkNum.setVisibility(View.VISIBLE);
        }else {
            viewHolder.checkNum.setVisibility(View.GONE);
        }
        // The selected state is set even while checkNum is gone, so it is already correct when
        // delete mode turns on.
        viewHolder.checkNum.setSelected(listFlag.get(position));
        // Create_time is expected as a day, a 'T', a clock time and a '+' offset. Splitting on 'T'
        // and joining with two spaces gives "day  clock+offset", and splitting on '+' keeps only
        // the part before the offset. A value with no 'T' has no str[1] and throws
        // ArrayIndexOutOfBoundsException.
        String[] str = list.get(position).getCreate_time().split("T");
        String newStr = str[0]+"  "+str[1];
        String[] str2 = newStr.split("\\+");
        viewHolder.time.setText(str2[0]);
        // The highlight follows the flag whether or not delete mode is on.
        if (listFlag.get(position)){
            viewHolder.main.setBackgroundColor(viewHolder.main.getContext().getResources().getColor(R.color.infoBlue));
        }else {
            viewHolder.main.setBackgroundColor(viewHolder.main.getContext().getResources().getColor(android.R.color.white));
        }
        return convertView;
    }
    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
    }

    /**
     * Only types 1 and 2 have their own label. The default branch covers every other value, so
     * this never returns null.
     */
    public String switchInfoType(int type) {
        String cars = null;

        switch (type) {
            case 1:
                cars = "公告";
                break;
            case 2:
                cars = "团队";
                break;

            default:
                cars = "系统";
        }
        return cars;
    }
    class ViewHolder {
        private TextView title;
        private TextView content;
        private TextView time;
        private ImageView unRead;
        private RelativeLayout main;
        private ImageView checkNum;

        public ViewHolder(View view) {
            main = view.findViewById(R.id.main);
            title = view.findViewById(R.id.title);
            content =  view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            checkNum = view.findViewById(R.id.checkNum);
            unRead = view.findViewById(R.id.unRead);

        }
    }
}
