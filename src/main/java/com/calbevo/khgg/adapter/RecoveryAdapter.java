/*
 * Lists number assignments (AssignInfo.DataBean) under year-month headers, each row showing who
 * was assigned how many numbers and how many were dialed. Rows not yet reused offer a recovery
 * button. The button calls recoverySingle, which sends OkHttp.recoverySingle on an io thread and
 * parses the ResultBean reply on the main thread. It then shows the reply's message with Toaster
 * and, on status 0, asks the RecoveryView to reload through getNumberRecord(false). Rows already
 * reused show the assignment time and how many numbers were taken back.
 */
package com.calbevo.khgg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.mView.RecoveryView;
import com.calbevo.khgg.model.AssignInfo;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecoveryAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The screen behind this list. recoverySingle calls it after a successful recovery so that it
     * reloads the records.
     */
    private RecoveryView mView;
    private List<AssignInfo.DataBean> list =new ArrayList<>();

    public RecoveryAdapter(Context context,List<AssignInfo.DataBean> list, RecoveryView mView){
        this.context =context;
        inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recovery, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Row 0 always shows a header. Later rows show one only when their year-month label
        // differs from the row above, so rows from one month need to sit next to each other.
        if (position == 0) {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(changeTime(list.get(position).getCreateTime()));
        } else {
            if (changeTime(list.get(position).getCreateTime()).equals(changeTime(list.get(position - 1).getCreateTime()))) {
                viewHolder.title.setVisibility(View.GONE);
            } else {
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(changeTime(list.get(position).getCreateTime()));
            }
        }
        // The number shown is the raw position, so the first row reads 0.
        viewHolder.sign.setText(position+"");
        viewHolder.name.setText(list.get(position).getNickname()+" 分配"+list.get(position).getAmount()+" 已拨打"+list.get(position).getDial());
        // timeInfo gets this text first. For reused rows it is replaced below, and for other rows
        // it is hidden.
        viewHolder.timeInfo.setText(list.get(position).getNickname()+" 分配"+list.get(position).getAmount()+" 已拨打"+list.get(position).getDial());
        // CreateTime of the form day 'T' clock '+' offset first becomes "day  clock". Splitting
        // that on '-' and joining the first three pieces with '-' rebuilds the year, the month,
        // and the day with the clock still attached.
        String[] str = list.get(position).getCreateTime().split("T");
        String newStr = str[0]+"  "+str[1];
        String[] str2 = newStr.split("\\+");
        String[] str3 = str2[0].split("-");
        String newTime = str3[0]+"-"+str3[1]+"-"+str3[2];
        if (list.get(position).isReuse()){
            viewHolder.timeInfo.setVisibility(View.VISIBLE);
            viewHolder.recoveryBtn.setVisibility(View.GONE);
            // Recovered count is amount minus dial. For example, amount 50 and dial 12 give 38.
            int num = list.get(position).getAmount()-list.get(position).getDial();
            // substring drops the last three characters of the time, which cuts a trailing ":ss"
            // seconds field.
            viewHolder.timeInfo.setText(newTime.substring(0,newTime.length()-3)+"  已回收"+num);
        }else {
            viewHolder.timeInfo.setVisibility(View.GONE);
            viewHolder.recoveryBtn.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind because the button may be recycled from another row.
        // It captures this bind's position and reads the id from list only when clicked.
        viewHolder.recoveryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recoverySingle(list.get(position).getId()+"");
            }
        });
        return convertView;
    }
    /**
     * Expects at least two '-'-separated parts, starting with the year and the month, and joins
     * them with the year and month suffixes. A string without '-' throws
     * ArrayIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public String changeTime(String times) {
        String str2 = "";
        String[] stemps = times.split("-");
        str2 = stemps[0]+"年"+stemps[1]+"月";
        return str2;
    }
    private void recoverySingle(final String id){
        // The request runs in subscribe on Schedulers.io(). The reply is delivered to accept on
        // the Android main thread, so the toasts and the view callback run on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            public void subscribe(ObservableEmitter<String> subscriber) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    subscriber.onNext(okHttp.recoverySingle(context, id).body().string());
                } catch (IOException e) {
                    // An IOException is turned into the marker string "s", which accept answers
                    // with the check-network toast instead of treating it as an error.
                    subscriber.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    public void accept(String str) throws Exception {
                        try {
                            if ("s".equals(str)) {
                                Toaster.show("请检查网络连接");
                                return;
                            }
                            Gson gson = new Gson();
                            // A reply that fails to parse, or any other exception in this block,
                            // lands in the catch and shows the same check-network toast.
                            ResultBean userBean = gson.fromJson(str, ResultBean.class);
                            // Status 0 counts as success: the view is asked to reload before the
                            // server's message is shown. Any other status only shows the message.
                            if (userBean.getStatus()==0){
                                mView.getNumberRecord(false);
                                Toaster.show(userBean.getMessage());
                            }else {
                                Toaster.show(userBean.getMessage());
                            }
                        } catch (Exception e) {
                            Toaster.show("请检查网络连接");
                        }
                    }
                });
    }
    class ViewHolder {
        private TextView title;
        private TextView name;
        private TextView timeInfo;
        private TextView sign;
        private Button recoveryBtn;

        public ViewHolder(View view) {
            title = view.findViewById(R.id.title);
            sign = view.findViewById(R.id.sign);
            name = view.findViewById(R.id.name);

            timeInfo = view.findViewById(R.id.timeInfo);
            recoveryBtn = view.findViewById(R.id.recoveryBtn);

        }
    }
}
