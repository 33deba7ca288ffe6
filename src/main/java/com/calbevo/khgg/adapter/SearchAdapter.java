/*
 * Binds a list of client phone records to rows that switch between a compact summary and an
 * expanded editor, chosen per row by a parallel flag list. onBindViewHolder fills both layouts
 * from the record at that position and highlights the current search text in the summary. It also
 * wires row buttons that copy text, stamp times, or pass edits to the PhoneView host. Saving
 * copies the three name fields, the notes and the selected client type into the shared record
 * object, then passes it to the host's editPhone; a row collapses through the host's changeDetail
 * with a mode number. Taps on the row and on the drag handle go to a callback that must be set
 * with setmCallback before those views are tapped.
 */
package com.calbevo.khgg.adapter;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.mView.PhoneView;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.others.OnlineReportListCallback;
import com.hjq.toast.Toaster;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener for the row container and the drag handle, and implements the
 * item-move hook for a touch helper, though that hook reports no move.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> implements OnlineReportListCallback.ItemTouchMoveListener, View.OnClickListener {
    private List<Client.DataBean> list = new ArrayList<>();
    /**
     * Parallel to list: the flag at the same index decides whether that row is expanded, so it
     * must hold at least as many entries as list.
     */
    private List<RecBean> listFlag;
    /**
     * Host that supplies state labels, the selected client type and the search text, and that
     * receives edits, calls, deletions and layout changes.
     */
    private PhoneView mView;
    /**
     * Receives row and drag-handle taps with the row position; onClick calls it without a check.
     */
    private GuestAdapter.Callback mCallback;

    public SearchAdapter(List<Client.DataBean> list, List<RecBean> listFlag, PhoneView mView) {
        this.list = list;
        this.listFlag = listFlag;
        this.mView = mView;
    }

    public void setmCallback(GuestAdapter.Callback mCallback) {
        this.mCallback = mCallback;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder itemHolder, int position) {
        RecBean recBean = listFlag.get(position);
        // Each edit field carries its row position as a tag, and the three setText calls below
        // read the record back through that tag, which equals position at this point.
        itemHolder.frontEdit.setTag(position);
        itemHolder.nameEdit.setTag(position);
        itemHolder.backEdit.setTag(position);
        // Only one of the two layouts is visible at a time.
        if (recBean.isDetail()) {
            itemHolder.detailLin.setVisibility(View.VISIBLE);
            itemHolder.sLin.setVisibility(View.GONE);
        } else {
            itemHolder.detailLin.setVisibility(View.GONE);
            itemHolder.sLin.setVisibility(View.VISIBLE);
        }
        itemHolder.frontEdit.setText(list.get((Integer) itemHolder.frontEdit.getTag()).getPrefix());
        itemHolder.nameEdit.setText(list.get((Integer) itemHolder.nameEdit.getTag()).getName());
        itemHolder.backEdit.setText(list.get((Integer) itemHolder.backEdit.getTag()).getSuffix());

        itemHolder.parent1.setTag(position);
        itemHolder.drag.setTag(position);
        itemHolder.parent1.setOnClickListener(this);
        itemHolder.drag.setOnClickListener(this);

        // The summary label joins prefix, name and suffix with hyphens, so "A", "Li" and "3" give
        // "A-Li-3", and createSpann colours the parts that match the search.
        String s = list.get(position).getPrefix() + "-" + list.get(position).getName() + "-" + list.get(position).getSuffix();
        itemHolder.littleName.setText(createSpann(s));
        itemHolder.time.setText("" + list.get(position).getNotes());
        // Both layouts show a one-based row number, so position 0 displays 1.
        itemHolder.num.setText("" + (position + 1));
        itemHolder.num2.setText("" + (position + 1));

        // The host maps the record's client type id to a label; when it yields nothing, the button
        // shows a prompt to choose a category instead.
        String phoneState = mView.getState(list.get(position).getClient_type_id());
        if (!TextUtils.isEmpty(phoneState)) {
            itemHolder.state.setText(phoneState);
        } else {
            itemHolder.state.setText("选择分类");
        }
        Client.DataBean b = list.get(position);
        itemHolder.front.setText(b.getPrefix());
        itemHolder.name.setText(b.getName());
        itemHolder.back.setText(b.getSuffix());
        itemHolder.content.setText(b.getNotes());
        // The full view shows the phone number formatted by Utils, while the summary shows the raw
        // number, which is the text createSpann searches.
        itemHolder.phone.setText("" + Utils.formatPhoneNumber(b.getPhone()));
        itemHolder.littlephone.setText(createSpann("" + b.getPhone()));

        //拨打下个号码2
        itemHolder.nextCall.setOnClickListener(view -> {
            // Saves without asking: switches the name back to read-only text and writes the edit
            // fields and notes into b, which is the same record object held in list. It then
            // clears the edit fields and hands the record to the host.
            itemHolder.name.setVisibility(View.VISIBLE);
            itemHolder.front.setVisibility(View.VISIBLE);
            itemHolder.back.setVisibility(View.VISIBLE);
            itemHolder.nameEdit.setVisibility(View.GONE);
            itemHolder.frontEdit.setVisibility(View.GONE);
            itemHolder.backEdit.setVisibility(View.GONE);

            b.setName(itemHolder.nameEdit.getText().toString());
            b.setPrefix(itemHolder.frontEdit.getText().toString());
            b.setSuffix(itemHolder.backEdit.getText().toString());
            b.setNotes(itemHolder.content.getText().toString());
            // A selected client type id of 0 means no new choice, so the record keeps its current
            // type; any other value replaces it.
            if (mView.getClientTypeId() == 0) {
                b.setClient_type_id(list.get(position).getClient_type_id());
            } else {
                b.setClient_type_id(mView.getClientTypeId());
            }
            itemHolder.nameEdit.setText("");
            itemHolder.frontEdit.setText("");
            itemHolder.backEdit.setText("");

            itemHolder.name.setText(b.getName());
            itemHolder.front.setText(b.getPrefix());
            itemHolder.back.setText(b.getSuffix());

            // editPhone receives the position and the record, which is already updated at this
            // point.
            mView.editPhone(position, b);
        });
        //拨打电话2
        itemHolder.call.setOnClickListener(view -> mView.callPhone2(position));
        //电话详情号码状态2
        itemHolder.state.setOnClickListener(v -> {
            mView.showPhoneStateEdit(position, itemHolder.state);
        });

        // Confirm compares what is typed with the stored record before collapsing the row.
        itemHolder.confirm.setOnClickListener(v -> {
            String currentName = itemHolder.nameEdit.getText().toString();
            String currentFont = itemHolder.frontEdit.getText().toString();
            String currentBack = itemHolder.backEdit.getText().toString();
            String currentContent = itemHolder.content.getText().toString();
            Client.DataBean dataBean = list.get(position);

            String dataBeanName = dataBean.getName();
            String dataBeanFont = dataBean.getPrefix();
            String dataBeanBack = dataBean.getSuffix();
            String dataBeanNotes = dataBean.getNotes();
            // The row counts as unchanged when all four texts equal the stored ones and the
            // selected type is either 0 or the record's own type. For example, a selected type of
            // 3 with a stored type of 3 is unchanged, while 3 with a stored 5 is changed. A null
            // stored field never equals the typed text, so it counts as changed. An unchanged row
            // collapses with mode 0 and no dialog.
            if (currentName.equals(dataBeanName) && currentFont.equals(dataBeanFont) && currentBack.equals(dataBeanBack) && currentContent.equals(dataBeanNotes) && !((mView.getClientTypeId() != 0) && (int) mView.getClientTypeId() != dataBean.getClient_type_id())) {
                mView.changeDetail(position, 0);
                return;
            }

            // Any change opens a confirmation dialog built from the row's context.
            AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.back.getContext(), R.style.MyDialog);
            View inflate = LayoutInflater.from(itemHolder.back.getContext()).inflate(R.layout.dialog_confirm_change, null, false);
            builder.setView(inflate);
            AlertDialog dialog = builder.create();
            Button confirm = inflate.findViewById(R.id.confirm);
            Button cancel = inflate.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel collapses with mode 0 without writing the typed text into the record.
                    mView.changeDetail(position, 0);
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accept writes the same fields as the next-call button, but it leaves the
                    // edit fields filled and does not call changeDetail itself.
                    itemHolder.name.setVisibility(View.VISIBLE);
                    itemHolder.front.setVisibility(View.VISIBLE);
                    itemHolder.back.setVisibility(View.VISIBLE);
                    itemHolder.nameEdit.setVisibility(View.GONE);
                    itemHolder.frontEdit.setVisibility(View.GONE);
                    itemHolder.backEdit.setVisibility(View.GONE);
                    b.setName(itemHolder.nameEdit.getText().toString());
                    b.setPrefix(itemHolder.frontEdit.getText().toString());
                    b.setSuffix(itemHolder.backEdit.getText().toString());
                    b.setNotes(itemHolder.content.getText().toString());
                    if (mView.getClientTypeId() == 0) {
                        b.setClient_type_id(list.get(position).getClient_type_id());
                    } else {
                        b.setClient_type_id(mView.getClientTypeId());
                    }
                    itemHolder.name.setText(b.getName());
                    itemHolder.front.setText(b.getPrefix());
                    itemHolder.back.setText(b.getSuffix());
                    mView.editPhone(position, b);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        // Finish-call repeats the confirm flow with collapse mode 2, but its unchanged test
        // ignores the client type, so a new type selection alone does not open the dialog.
        itemHolder.finishCall.setOnClickListener(v -> {
            String currentName = itemHolder.nameEdit.getText().toString();
            String currentFont = itemHolder.frontEdit.getText().toString();
            String currentBack = itemHolder.backEdit.getText().toString();
            String currentContent = itemHolder.content.getText().toString();
            Client.DataBean dataBean = list.get(position);

            String dataBeanName = dataBean.getName();
            String dataBeanFont = dataBean.getPrefix();
            String dataBeanBack = dataBean.getSuffix();
            String dataBeanNotes = dataBean.getNotes();
            if (currentName.equals(dataBeanName) && currentFont.equals(dataBeanFont) && currentBack.equals(dataBeanBack) && currentContent.equals(dataBeanNotes)) {
                mView.changeDetail(position, 2);
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.back.getContext(), R.style.MyDialog);
            View inflate = LayoutInflater.from(itemHolder.back.getContext()).inflate(R.layout.dialog_confirm_change, null, false);
            builder.setView(inflate);
            AlertDialog dialog = builder.create();
            Button confirm = inflate.findViewById(R.id.confirm);
            Button cancel = inflate.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel collapses with mode 2 and keeps the stored record as it was.
                    mView.changeDetail(position, 2);
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accept saves exactly as the confirm dialog's accept does.
                    itemHolder.name.setVisibility(View.VISIBLE);
                    itemHolder.front.setVisibility(View.VISIBLE);
                    itemHolder.back.setVisibility(View.VISIBLE);
                    itemHolder.nameEdit.setVisibility(View.GONE);
                    itemHolder.frontEdit.setVisibility(View.GONE);
                    itemHolder.backEdit.setVisibility(View.GONE);
                    b.setName(itemHolder.nameEdit.getText().toString());
                    b.setPrefix(itemHolder.frontEdit.getText().toString());
                    b.setSuffix(itemHolder.backEdit.getText().toString());
                    b.setNotes(itemHolder.content.getText().toString());
                    if (mView.getClientTypeId() == 0) {
                        b.setClient_type_id(list.get(position).getClient_type_id());
                    } else {
                        b.setClient_type_id(mView.getClientTypeId());
                    }
                    itemHolder.name.setText(b.getName());
                    itemHolder.front.setText(b.getPrefix());
                    itemHolder.back.setText(b.getSuffix());
                    mView.editPhone(position, b);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        itemHolder.sendMs.setOnClickListener(v -> {
            // The host receives layout l together with the position.
            mView.showMs(itemHolder.l, position);
        });
        itemHolder.copyName.setOnClickListener(v -> {
            // Builds the copied name from the edit fields, not the stored record, joining only the
            // non-empty parts with hyphens. For example, "A", "" and "3" give "A-3", and "", "Li"
            // and "" give "Li".
            String nameStr = "";
            if (!TextUtils.isEmpty(itemHolder.frontEdit.getText().toString())) {
                nameStr += itemHolder.frontEdit.getText().toString();
                if (!TextUtils.isEmpty(itemHolder.nameEdit.getText().toString())) {
                    nameStr += ("-" + itemHolder.nameEdit.getText().toString());
                }
                if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                    nameStr += ("-" + itemHolder.backEdit.getText().toString());
                }
            } else {
                if (!TextUtils.isEmpty(itemHolder.nameEdit.getText().toString())) {
                    nameStr += itemHolder.nameEdit.getText().toString();
                    if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                        nameStr += ("-" + itemHolder.backEdit.getText().toString());
                    }
                } else {
                    if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                        nameStr += itemHolder.backEdit.getText().toString();
                    }
                }
            }
            // When all three parts are empty, nothing is copied and a notice is shown instead.
            if (!TextUtils.isEmpty(nameStr)) {
                Utils.setCopyClipBoard(itemHolder.copyName.getContext(), nameStr);
                Toaster.show("姓名已复制到剪切板");
            } else {
                Toaster.show("没有可复制的内容");
            }
        });
        itemHolder.phone.setOnClickListener(v -> {
            // Tapping the phone text and tapping the copy button both copy the raw number from the
            // record, not the formatted text shown.
            Utils.setCopyClipBoard(itemHolder.copyName.getContext(), list.get(position).getPhone());
            Toaster.show("号码已复制到剪切板");
        });
        itemHolder.copyPhone.setOnClickListener(v -> {
            Utils.setCopyClipBoard(itemHolder.copyName.getContext(), list.get(position).getPhone());
            Toaster.show("号码已复制到剪切板");
        });
        itemHolder.timeSet.setOnClickListener(v -> {
            // Appends the current local time, formatted as year, month, day and hour:minute with
            // Chinese date markers, to the notes. Existing notes and the time are separated by two
            // spaces, and the cursor then moves to the end.
            String s1 = itemHolder.content.getText().toString();
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String currentTime = format.format(new Date());
            if (TextUtils.isEmpty(s1)) {
                itemHolder.content.setText(currentTime);
            } else {
                itemHolder.content.setText(s1 + "  " + currentTime);
            }
            itemHolder.content.setSelection(itemHolder.content.getText().toString().length());
        });
        itemHolder.deletePhone.setOnClickListener(v -> {
            // Deletion is requested by the record's id as a string, not by position.
            mView.showDeletePhone(list.get(position).getId() + "");
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from list alone; listFlag is only indexed, never sized.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id changes whenever rows shift.
        return position;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false reports the move as not handled; neither list is reordered here.
        return false;
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder on the row container or drag handle is the position
        // passed on.
        mCallback.onClick(v, (Integer) v.getTag());
    }

    /**
     * Holds the views of both layouts for one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent1;
        ImageView drag;
        TextView num, num2, time;
        TextView littleName, littlephone;
        TextView front, name, back;
        LinearLayout sLin, detailLin, l;

        EditText frontEdit, nameEdit, backEdit;
        TextView phone;
        Button finishCall, nextCall;
        Button call;
        Button state;
        EditText content;
        ImageView confirm;
        Button sendMs;
        ImageView copyName;
        Button copyPhone;
        Button timeSet, deletePhone;

        ViewHolder(View view) {
            super(view);
            copyPhone = view.findViewById(R.id.copyPhone);
            copyName = view.findViewById(R.id.copyName);
            timeSet = view.findViewById(R.id.timeSet);
            deletePhone = view.findViewById(R.id.deletePhone);
            l = view.findViewById(R.id.l);

            drag = view.findViewById(R.id.online_report_drag);
            num = view.findViewById(R.id.num);
            num2 = view.findViewById(R.id.num2);
            littleName = view.findViewById(R.id.littleName);
            parent1 = view.findViewById(R.id.view_parent_1);
            littlephone = view.findViewById(R.id.littlephone);
            time = view.findViewById(R.id.time);

            sLin = view.findViewById(R.id.samllLin);
            detailLin = view.findViewById(R.id.detailLin);
            front = view.findViewById(R.id.front);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            back = view.findViewById(R.id.back);
            frontEdit = view.findViewById(R.id.frontEdit);
            nameEdit = view.findViewById(R.id.nameEdit);
            backEdit = view.findViewById(R.id.backEdit);
            content = view.findViewById(R.id.content);
            call = view.findViewById(R.id.call);
            sendMs = view.findViewById(R.id.sendMs);
            state = view.findViewById(R.id.state);
            finishCall = view.findViewById(R.id.finishCall);
            nextCall = view.findViewById(R.id.nextCall);
            confirm = view.findViewById(R.id.confirm);

            // One shared listener is set once per holder: tapping any of the three read-only name
            // parts hides all three and shows the matching edit fields.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    name.setVisibility(View.GONE);
                    front.setVisibility(View.GONE);
                    back.setVisibility(View.GONE);
                    nameEdit.setVisibility(View.VISIBLE);
                    frontEdit.setVisibility(View.VISIBLE);
                    backEdit.setVisibility(View.VISIBLE);
                }
            };
            name.setOnClickListener(listener);
            front.setOnClickListener(listener);
            back.setOnClickListener(listener);

        }
    }

    /**
     * Returns the text with every literal occurrence of the host's current search text coloured
     * blue.
     */
    public SpannableStringBuilder createSpann(String s) {
        String search = mView.getSearchContent();
        // 原始文本
        String str = s;
        // 创建一个 SpannableStringBuilder 对象
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // 按字面匹配搜索内容，把每处匹配标成蓝色
        Pattern pattern = Pattern.compile(Pattern.quote(search));
        // Pattern.quote makes regex characters match themselves, so searching "1.3" does not match
        // "123". Matches do not overlap: searching "11" in "111" colours only the first two
        // characters.
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0089FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return builder;
    }


    public interface Callback {
        void onClick(View view, int position);
    }
}
