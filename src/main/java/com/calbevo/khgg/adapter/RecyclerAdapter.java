/*
 * Binds each entry of mList as a report row showing its name and its dialed/total count, while the
 * RecBean at the same index in list decides whether that row shows a checkbox, a checked state and
 * a drag handle. onItemMove reorders both lists together, so a dragged row keeps its state. Every
 * row's click goes to this adapter, which works out the row index and forwards it to the Callback
 * set through setmCallback.
 */
package com.calbevo.khgg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.mView.HomeView;
import com.calbevo.khgg.model.PhoneType;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.others.OnlineReportListCallback;

import java.util.Collections;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter implements OnlineReportListCallback.ItemTouchMoveListener, View.OnClickListener {
    /**
     * Row data. Its size is the item count, so every bound position indexes into it.
     */
    private List<PhoneType.DataBean> mList;
    private Callback mCallback;
    /**
     * Per-row display state, matched to mList by index. It may be null or shorter than mList, and
     * rows past its end use default state.
     */
    private List<RecBean> list;
    private HomeView mView;

    public RecyclerAdapter(List<PhoneType.DataBean> mList, List<RecBean> list, HomeView mView) {
        this.mList = mList;
        this.list = list;
        this.mView = mView;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list, parent, false);
        return new RecyclerAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerAdapter.ItemHolder qRcyclerHolder = (RecyclerAdapter.ItemHolder) holder;
        RecBean recBean;
        // A row with no matching state entry gets a fresh RecBean with every flag false, so it
        // shows no checkbox and no drag handle.
        if (list == null || list.isEmpty() || position >= list.size()) {
            recBean = new RecBean();
            recBean.setChecked(false);
            recBean.setCheckedVisible(false);
            recBean.setDetail(false);
            recBean.setSort(false);
        } else {
            recBean = list.get(position);
        }
        // The last index of list is drawn differently: the checkbox is hidden, the drag handle
        // appears only while checkboxes are visible, and the icon changes. With a list size of 5
        // this is position 4. An empty list gives -1, so no row matches.
        if (list != null && position==list.size()-1){
            qRcyclerHolder.checkbox.setVisibility(View.GONE);
            qRcyclerHolder.drag.setVisibility(View.GONE);
            if (recBean.isCheckedVisible()){//全选时
                qRcyclerHolder.drag.setVisibility(View.VISIBLE);
            }
            qRcyclerHolder.tagImg.setImageResource(R.drawable.phoned);
        }else{
            // Visibility and images are set in every branch because holders are reused and would
            // otherwise keep the previous row's look.
            if (recBean.isCheckedVisible()) {//全选时
                qRcyclerHolder.checkbox.setVisibility(View.VISIBLE);
            } else {//非全选时
                qRcyclerHolder.checkbox.setVisibility(View.GONE);
            }
            if(recBean.isSort()){
                qRcyclerHolder.drag.setVisibility(View.VISIBLE);
            }else{
                qRcyclerHolder.drag.setVisibility(View.GONE);
            }
            if (recBean.isChecked()) {
                qRcyclerHolder.checkbox.setImageResource(R.drawable.ic_check_box_black_24dp);
            } else {
                qRcyclerHolder.checkbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
            }
            qRcyclerHolder.tagImg.setImageResource(R.drawable.dir_bg);
        }
        // Both tags hold the bound position. onClick passes the holder's current adapter
        // position to the callback, falling back to the tag on main.
        qRcyclerHolder.parent1.setTag(position);
        qRcyclerHolder.name.setText(mList.get(position).getName());
        qRcyclerHolder.main.setOnClickListener(this);
        qRcyclerHolder.main.setTag(position);
        // This keyed tag stores the holder so onClick can read its live position, while the plain
        // tag set just before keeps the position the row was bound at.
        qRcyclerHolder.main.setTag(R.id.main, qRcyclerHolder);
        int all=mList.get(position).getTotal();//总数
        int already=mList.get(position).getDial();//拨打
        // With getDial 3 and getTotal 10, the label reads "已拨:3/10".
        qRcyclerHolder.countStatus.setText("已拨:"+already+"/"+all);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // mList entries are swapped, and the state entries in list move with them when both exist.
        Collections.swap(mList, fromPosition, toPosition);
        // Because list can be shorter than mList or null, its entries are swapped only when both
        // indices fall inside it.
        if (list != null && fromPosition < list.size() && toPosition < list.size()) {
            Collections.swap(list, fromPosition, toPosition);
        }
        // notifyItemMoved moves the row view without calling onBindViewHolder again, so the row's
        // position tags are not updated here.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onClick(View v) {
        // setmCallback must have been called before any row is clicked. The Integer tag is the
        // position set in onBindViewHolder.
        RecyclerView.ViewHolder h = (RecyclerView.ViewHolder) v.getTag(R.id.main);
        // After a drag, a row bound at 2 and moved to 0 still has tag 2 but adapter position 0, so
        // the live position wins whenever it is known.
        int index = (h != null && h.getAdapterPosition() != RecyclerView.NO_POSITION) ? h.getAdapterPosition() : (Integer) v.getTag();
        mCallback.onClick(v,index);//进行recycler的点击项的回调
    }
    /**
     * Looks up the row's child views once, so onBindViewHolder can reuse them for each bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView tagImg;
        TextView name;
        TextView countStatus;
        ImageView checkbox, drag;
        LinearLayout main;
        LinearLayout parent1;

        ItemHolder(View itemView) {
            super(itemView);

            checkbox = itemView.findViewById(R.id.online_report_checkbox);
            drag = itemView.findViewById(R.id.online_report_drag);
            tagImg = itemView.findViewById(R.id.tagImg);
            name = itemView.findViewById(R.id.name);
            countStatus = itemView.findViewById(R.id.countStatus);
            parent1 = itemView.findViewById(R.id.view_parent_1);
            main = itemView.findViewById(R.id.main);

        }
    }
    public interface Callback {
        void onClick(View v, int index);
    }
}
