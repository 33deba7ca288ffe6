/*
 * Shows the user's call log (UserCallLog.DataBean) as numbered rows, with a date header wherever a
 * run of same-day rows begins. changeTime turns an end time into a long date label, adding a
 * suffix when that day is today or yesterday. turnEndTime builds each row's detail line from the
 * end time and the duration in seconds. Headers come from comparing each row's label with the
 * previous row's, so rows from one day must sit next to each other in the list for a day to get a
 * single header.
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
import com.calbevo.khgg.model.UserCallLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentCallAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<UserCallLog.DataBean> list =new ArrayList<>();

    public RecentCallAdapter(Context context, List<UserCallLog.DataBean> list){
        inflater = LayoutInflater.from(context);
        this.list = list;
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
            convertView = inflater.inflate(R.layout.item_recent_phone, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Row 0 always gets a header. Row n shows one only when its label differs from row n-1's,
        // so a second call on the same day hides the header. Two rows that both fail to parse both
        // yield "", and the later row's header is hidden.
        if (position == 0) {
            String title = changeTime(list.get(position).getEnd_time());
            viewHolder.title.setText(title);
            viewHolder.title.setVisibility(View.VISIBLE);
        } else {
            String oldTitle = changeTime(list.get(position - 1).getEnd_time());
            String newTitle = changeTime(list.get(position).getEnd_time());
            if (oldTitle.equals(newTitle)) {
                viewHolder.title.setVisibility(View.GONE);
            } else {
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(newTitle);
            }
        }
        // The number shown is position+1, so the first row reads 1.
        viewHolder.sign.setText(""+(position+1));
        viewHolder.phone.setText(list.get(position).getPhone());
        viewHolder.time.setText(turnEndTime(list.get(position).getEnd_time(),list.get(position).getDuration()));
        return convertView;
    }

/*...............................转换时间*/
    public String changeTime(String times) {
        try {
            // The input must be yyyy-MM-dd'T'HH:mm:ss followed by a zone offset. Anything that
            // fails to parse falls into the catch, is logged and gives "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = sdf.parse(times);
            // EEEE adds the full weekday name in the default locale. The same formatter also
            // formats now and yesterday, so the comparison is by calendar day in the device's time
            // zone.
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日EEEE");
            String str2 = sdf2.format(date);
            String curDate = sdf2.format(System.currentTimeMillis());
            // 1*24*60*60*1000 is 86,400,000 ms, which fits in an int. Subtracting it from now
            // gives the same clock time one day earlier, whose formatted day is compared as
            // yesterday.
            String yesDate = sdf2.format(System.currentTimeMillis() - 1 * 24 * 60 * 60 * 1000);
            if (str2.equals(curDate))
                str2 += "（今天）";
            if (str2.equals(yesDate))
                str2 += "（昨天）";
            return str2;
        } catch (Exception e) {
            Log.e("excep", e.toString());
            return "";
        }
    }
    /*...............................转换时间*/
    public String turnEndTime(String s, int duration) {
        String str = "";
        try {
            // A null or empty end time returns "" at once. A parse failure instead falls through
            // to the final return, which yields the prefix with nothing after it.
            if (s == null || s.isEmpty())
                return str;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = sdf.parse(s);
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日 HH:mm:ss");
            String times = sdf2.format(date);
            String length;
            // Example: 125 s gives 125/60 = 2 minutes and 125%60 = 5 seconds. 45 s stays seconds
            // only, and exactly 60 gives 1 minute 0 seconds.
            if (duration >= 60)
                length = duration / 60 + "分" + duration % 60 + "秒";
            else
                length = duration + "秒";
            return "最近:" + times + "-" + length;
        } catch (Exception e) {
        }
        return "最近:" + str;
    }
    class ViewHolder {
        private TextView title;
        private TextView time;
        private TextView phone;
        private TextView sign;


        public ViewHolder(View view) {
            time = view.findViewById(R.id.time);
            sign = view.findViewById(R.id.sign);
            phone = view.findViewById(R.id.phone);
            title = view.findViewById(R.id.title);

        }
    }
}
