/*
 * Binds a list of client records to rows of a RecyclerView, each with a compact summary or an
 * expanded detail panel where the name parts, notes and type can be edited and saved. Two parallel
 * lists feed each row: client data in mList and per-row display flags in list, read at the same
 * position. Edits are written into the row's Client.DataBean and passed to PhoneView, which also
 * handles calling, messaging, deleting, type changes and showing the input window. Row clicks and
 * drag-handle clicks go to the registered Callback, and drag reordering swaps entries in mList.
 * All rows share the cached line height and the per-position overflow map that controls how the
 * notes field scrolls inside the list.
 */
package com.calbevo.khgg.adapter;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter is itself the click listener for each row's parent layout and drag handle, and the
 * move listener used when rows are dragged.
 */
public class GuestAdapter extends RecyclerView.Adapter implements OnlineReportListCallback.ItemTouchMoveListener, View.OnClickListener {

    /**
     * Client records, one per row; the row count and all text shown come from here.
     */
    private List<Client.DataBean> mList;
    /**
     * Per-row display flags (checkbox shown, checked, detail expanded), indexed by the same
     * position as mList, so it must have at least as many entries.
     */
    private List<RecBean> list;
    /**
     * Receives row and drag-handle clicks through onClick; it must be set through setmCallback
     * before those views are clicked.
     */
    private Callback mCallback;
    /**
     * Handles every action that leaves the row: saving edits, calling, messages, deletion, type
     * labels and the soft keyboard.
     */
    private PhoneView mView;
    /**
     * Pixel height of one line of notes text, computed once from font metrics on first use and
     * then shared by all rows; zero means not yet computed.
     */
    private int line_height = 0;
    /**
     * Maps a row position to whether that row's notes text is taller than its field; the notes
     * touch listener reads it to decide who handles scrolling.
     */
    private HashMap<Integer, Boolean> editTextTouchList = new HashMap<>();

    /**
     * Reports a click on a row's parent layout or drag handle along with the row position taken
     * from the view's tag.
     */
    public interface Callback {
        void onClick(View v,int pos);
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Holds the given lists and view without copying them, so changes made elsewhere to these
     * lists show up on the next bind.
     */
    public GuestAdapter(List<Client.DataBean> list, List<RecBean> list2, PhoneView view) {
        this.mList = list;
        this.list = list2;
        mView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so the RecyclerView can attach and recycle the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guest, viewGroup, false);
        ItemHolder itemHolder = new ItemHolder(view);

        return itemHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Display flags for this row; the client data is read separately from mList at the same
        // position.
        RecBean bean = list.get(position);
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        // The three edit fields are tagged with the position and then read back through the tag
        // below, so they always load the entry at this position.
        itemHolder.frontEdit.setTag(Integer.valueOf(position));
        itemHolder.nameEdit.setTag(Integer.valueOf(position));
        itemHolder.backEdit.setTag(Integer.valueOf(position));
        // When the checkbox is shown the drag handle icon is used; otherwise the same view shows a
        // different image.
        if (bean.isCheckedVisible()) {
            itemHolder.checkbox.setVisibility(View.VISIBLE);
            itemHolder.drag.setImageResource(R.drawable.ic_drag_handle_black_24dp);
        } else {
            itemHolder.checkbox.setVisibility(View.GONE);
            itemHolder.drag.setImageResource(R.drawable.into_bg);
        }

        // Exactly one of the detail panel and the compact line is visible, chosen by the row's
        // detail flag.
        if (bean.isDetail()) {
            itemHolder.detailLin.setVisibility(View.VISIBLE);
            itemHolder.sLin.setVisibility(View.GONE);

        } else {
            itemHolder.detailLin.setVisibility(View.GONE);
            itemHolder.sLin.setVisibility(View.VISIBLE);
        }
        // Edit fields are reloaded from the model on every bind, so unsaved typing in a recycled
        // row is replaced by the stored values.
        itemHolder.frontEdit.setText(mList.get((int) itemHolder.frontEdit.getTag()).getPrefix());
        itemHolder.nameEdit.setText(mList.get((int) itemHolder.nameEdit.getTag()).getName());
        itemHolder.backEdit.setText(mList.get((int) itemHolder.backEdit.getTag()).getSuffix());
        if (bean.isChecked()) {
            itemHolder.checkbox.setImageResource(R.drawable.ic_check_box_black_24dp);
        } else {
            itemHolder.checkbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
        }
        itemHolder.parent1.setTag(Integer.valueOf(position));
        itemHolder.drag.setTag(Integer.valueOf(position));
        // Both views carry the position tag, which the adapter's onClick passes to mCallback.
        itemHolder.parent1.setOnClickListener(this);
        itemHolder.drag.setOnClickListener(this);

        // Labels for empty parts are hidden so the compact line skips them.
        if (TextUtils.isEmpty(mList.get(position).getPrefix())) {
            itemHolder.littlePrefix.setVisibility(View.GONE);
        } else {
            itemHolder.littlePrefix.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mList.get(position).getName())) {
            itemHolder.littleName.setVisibility(View.GONE);
        } else {
            itemHolder.littleName.setVisibility(View.VISIBLE);
        }
        // A " - " separator follows the prefix only if something comes after it; for prefix "A",
        // empty name and suffix "C" the line reads "A - " then "C", with the name label hidden.
        if (TextUtils.isEmpty(mList.get(position).getName()) && TextUtils.isEmpty(mList.get(position).getSuffix())) {
            itemHolder.littlePrefix.setText(mList.get(position).getPrefix());
        } else {
            itemHolder.littlePrefix.setText(mList.get(position).getPrefix() + " - ");
        }
        // The name gets a trailing separator only when a suffix follows it.
        if (TextUtils.isEmpty(mList.get(position).getSuffix())) {
            itemHolder.littleName.setText(mList.get(position).getName());
        } else {
            itemHolder.littleName.setText(mList.get(position).getName() + " - ");
        }
        itemHolder.littleSuffix.setText(mList.get(position).getSuffix() + "");
        itemHolder.littlephone.setText(mList.get(position).getPhone() + "");

        // Values containing "0001" are treated as having no last call and show an empty time.
        if (!mList.get(position).getLast_call_time().contains("0001")) {
            String s = mList.get(position).getLast_call_time();
            String[] s1 = s.split("T");
            // The timestamp is split at "T" into date and time, joined with two spaces, and
            // everything from the first "+" is cut off, so a value shaped like dateTtime+offset
            // shows as date, two spaces, time.
            String fin = (s1[0] + "  " + s1[1]).split("\\+")[0];
            itemHolder.time.setText("最近:"+fin+"-"+mList.get(position).getLast_call_duration()+ "秒");
        } else {
            itemHolder.time.setText("");
        }
        // Both counters show the 1-based row number, so position 0 displays "1".
        itemHolder.num.setText((position + 1) + "");
        itemHolder.num2.setText((position + 1) + "");
        // PhoneView turns the client type id into the label shown on the state button.
        itemHolder.state.setText(mView.getState(mList.get(position).getClient_type_id()));
        final Client.DataBean b = mList.get(position);
        itemHolder.front.setText(b.getPrefix());
        itemHolder.name.setText(b.getName());
        itemHolder.back.setText(b.getSuffix());
        // The previous bind's watcher is removed before setText so that loading this row's notes
        // into a recycled field does not fire a watcher that still refers to the old position; a
        // new watcher is added further down, after the text is set.
        if (itemHolder.contentWatcher != null) {
            itemHolder.content.removeTextChangedListener(itemHolder.contentWatcher);
        }
        // Cursor goes to the end of the loaded notes; it is skipped for empty notes.
        itemHolder.content.setText(b.getNotes());
        // The cursor goes to the end of the loaded notes; this is skipped for empty notes.
        if (!TextUtils.isEmpty(b.getNotes())) {
            itemHolder.content.setSelection(b.getNotes().length());
        }
        itemHolder.phone.setText(Utils.formatPhoneNumber(b.getPhone()) + "");
        // Saves the detail panel only when something changed; otherwise it just asks PhoneView to
        // collapse the row through changeDetail with mode 2.
        itemHolder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = itemHolder.nameEdit.getText().toString();
                String front = itemHolder.frontEdit.getText().toString();
                String back = itemHolder.backEdit.getText().toString();
                String content = itemHolder.content.getText().toString();
                Client.DataBean b1 = mList.get(position);
                // A row counts as unchanged only if prefix, name, suffix and notes all equal the
                // stored values and the stored type id equals the tab currently selected in
                // PhoneView; any difference opens the confirm dialog.
                if (name.equals(b1.getName()) && front.equals(b1.getPrefix()) && back.equals(b1.getSuffix())) {
                    // Here the tab check also counts as a change, so a record whose type no longer
                    // matches the open tab still shows the dialog.
                    if (content.equals(b1.getNotes()) && b1.getClient_type_id() == mView.getTabSelectId()) {
                        mView.changeDetail(position, 2);
                        return;
                    }
                }
                // The dialog offers a choice: cancel drops the edits and collapses the row,
                // confirm stores them.
                AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.back.getContext(), R.style.MyDialog);
                View view1 = LayoutInflater.from(itemHolder.back.getContext()).inflate(R.layout.dialog_confirm_change, null, false);
                builder.setView(view1);
                final AlertDialog dialog = builder.create();
                Button confirm = view1.findViewById(R.id.confirm);
                Button cancel = view1.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel collapses the row without touching the bean, so the next bind
                        // reloads the stored values into the edit fields.
                        mView.changeDetail(position, 2);
                        dialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemHolder.name.setVisibility(View.VISIBLE);
                        itemHolder.front.setVisibility(View.VISIBLE);
                        itemHolder.back.setVisibility(View.VISIBLE);

                        itemHolder.nameEdit.setVisibility(View.GONE);
                        itemHolder.frontEdit.setVisibility(View.GONE);
                        itemHolder.backEdit.setVisibility(View.GONE);
                        // Edits are written into the bean captured at bind time, and the plain
                        // labels are updated from it before PhoneView is told to save.
                        b.setName(itemHolder.nameEdit.getText().toString());
                        b.setPrefix(itemHolder.frontEdit.getText().toString());
                        b.setSuffix(itemHolder.backEdit.getText().toString());
                        b.setNotes(itemHolder.content.getText().toString());
                        // Writes back the type id currently held by the list entry at this
                        // position.
                        b.setClient_type_id(mList.get(position).getClient_type_id());
                        itemHolder.name.setText(b.getName());
                        itemHolder.front.setText(b.getPrefix());
                        itemHolder.back.setText(b.getSuffix());
                        // PhoneView receives the position and the updated bean to store the
                        // change.
                        mView.editPhone(position, b);
                        dialog.dismiss();
                    }
                });

                dialog.show();





            }
        });
        // Saves the edits at once, without comparing or asking, then clears the three edit fields
        // after copying their text into the bean and the labels.
        itemHolder.nextCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                b.setClient_type_id(mList.get(position).getClient_type_id());
                // The fields are cleared only after their text has been copied into the bean
                // above; reversing the order would save empty strings.
                itemHolder.nameEdit.setText("");
                itemHolder.frontEdit.setText("");
                itemHolder.backEdit.setText("");
                itemHolder.name.setText(b.getName());
                itemHolder.front.setText(b.getPrefix());
                itemHolder.back.setText(b.getSuffix());

                mView.editPhone(position, b);
            }
        });
        itemHolder.call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mView.callPhone2(position);
            }
        });
        itemHolder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.showPhoneStateEdit(position, itemHolder.state);
            }
        });
        // Works like the confirm button except that the selected tab is not compared, so only
        // changed names or notes open the dialog.
        itemHolder.finishCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = itemHolder.nameEdit.getText().toString();
                String front = itemHolder.frontEdit.getText().toString();
                String back = itemHolder.backEdit.getText().toString();
                String content = itemHolder.content.getText().toString();
                Client.DataBean b1 = mList.get(position);
                // Unlike confirm, a type id that differs from the selected tab does not count as a
                // change here.
                if (name.equals(b1.getName()) && front.equals(b1.getPrefix()) && back.equals(b1.getSuffix())) {
                    if (content.equals(b1.getNotes()) ) {
                        mView.changeDetail(position, 2);
                        return;
                    }
                }


                AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.back.getContext(), R.style.MyDialog);
                View view1 = LayoutInflater.from(itemHolder.back.getContext()).inflate(R.layout.dialog_confirm_change, null, false);
                builder.setView(view1);
                final AlertDialog dialog = builder.create();
                Button confirm = view1.findViewById(R.id.confirm);
                Button cancel = view1.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mView.changeDetail(position, 2);
                        dialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                        b.setClient_type_id(mList.get(position).getClient_type_id());
                        itemHolder.name.setText(b.getName());
                        itemHolder.front.setText(b.getPrefix());
                        itemHolder.back.setText(b.getSuffix());
                        mView.editPhone(position, b);
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


        // The layout l is passed along with the position so PhoneView can show the message options
        // for this row.
        itemHolder.sendMs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.showMs(itemHolder.l, position);
            }
        });
        // In this row the checkbox does not toggle the checked flag; it asks PhoneView to start
        // deleting the entry at this position.
        itemHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mView.showDeletePhone(position);


            }
        });
        // Joins the non-empty name parts from the edit fields, in the order prefix, name, suffix,
        // separated by "-"; for prefix "A", empty name and suffix "C" the copied text is "A-C".
        itemHolder.copyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String copyText = "";
                if (!TextUtils.isEmpty(itemHolder.frontEdit.getText().toString())) {//前面是非空
                    copyText+=itemHolder.frontEdit.getText().toString();
                    if (!TextUtils.isEmpty(itemHolder.nameEdit.getText().toString())) {
                        copyText += "-" + itemHolder.nameEdit.getText().toString();
                    }
                    if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                        copyText += "-" + itemHolder.backEdit.getText().toString();
                    }
                }
                else {//前面为空
                    if (!TextUtils.isEmpty(itemHolder.nameEdit.getText().toString())) {//中间非空
                        copyText+=itemHolder.nameEdit.getText().toString();

                        if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                            copyText += "-" + itemHolder.backEdit.getText().toString();
                        }
                    }
                    else {//中间为空
                        if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {//后面非空
                            copyText+=itemHolder.backEdit.getText().toString();
                        }
                    }
                }

                // If all three parts are empty, nothing is copied and a toast says so.
                if (TextUtils.isEmpty(copyText)) {
                    Toaster.show("没有可复制的内容");
                }
                else {
                    Utils.setCopyClipBoard(itemHolder.copyName.getContext(),copyText);
                    Toaster.show("姓名已复制到剪切板");
                }

            }
        });
        // Tapping the formatted number copies the raw phone value from the model, not the
        // formatted text on screen.
        itemHolder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.setCopyClipBoard(itemHolder.copyName.getContext(),mList.get(position).getPhone());
                Toaster.show("号码已复制到剪切板");
            }
        });
        itemHolder.copyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.setCopyClipBoard(itemHolder.copyName.getContext(),mList.get(position).getPhone());
                Toaster.show("号码已复制到剪切板");
            }
        });
        itemHolder.timeSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = itemHolder.content.getText().toString();
                // The current local time in this pattern is appended to the notes, followed by two
                // spaces so further typing stays separate from it.
                SimpleDateFormat sdf  = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String dateText = sdf.format(new Date());
                if (TextUtils.isEmpty(str)) {
                    itemHolder.content.setText(dateText + "  ");
                }
                else {
                    itemHolder.content.setText(str + dateText + "  ");
                }
                // The cursor is moved to the end so typing continues after the inserted time.
                itemHolder.content.setSelection(itemHolder.content.getText().toString().length());
            }
        });
        itemHolder.deletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is keyed by the record's id converted to a string, not by the row
                // position.
                mView.showDeleteMyPhone(mList.get(position).getId()+"");


            }
        });

        // 记录内容是否超出输入框高度，超出时由输入框自己处理滑动
        itemHolder.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the overflow check runs once after each
                // layout and not on every later layout pass.
                itemHolder.content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int editHeight = itemHolder.content.getHeight();
                // Line height is the distance between the font's top and bottom metrics at the
                // field's text size; with top -30 and bottom 8 it is 38 px.
                if (line_height == 0) {

                    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setTextSize(itemHolder.content.getTextSize());
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    line_height = (int) Math.abs(fontMetrics.top - fontMetrics.bottom);
                }
                // With 38 px lines and 3 lines the text needs 114 px, so a field 100 px tall is
                // marked as overflowing and one 120 px tall is not.
                int edittext_real_height = itemHolder.content.getLineCount() * line_height;// line_height表示一行文本的高度
                if (edittext_real_height > editHeight) {
                    editTextTouchList.put(position,true);
                } else {
                    editTextTouchList.put(position,false);
                }
            }
        });
        // The watcher is stored in the holder so the next bind can remove it before loading new
        // text, and it repeats the overflow check after every edit, since typing can change the
        // line count.
        itemHolder.content.addTextChangedListener(itemHolder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Uses the field's current height, which can be 0 before the first layout, in
                // which case any text with at least one line counts as overflowing.
                int editHeight =itemHolder.content.getHeight();
                if (line_height == 0) {

                    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setTextSize(itemHolder.content.getTextSize());
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    line_height = (int) Math.abs(fontMetrics.top - fontMetrics.bottom);
                }
                int edittext_real_height = itemHolder.content.getLineCount() * line_height;// line_height表示一行文本的高度
                if (edittext_real_height > editHeight) {
                    editTextTouchList.put(position,true);
                } else {
                    editTextTouchList.put(position,false);
                }
            }
        });


        // For overflowing notes, the parent is asked not to intercept the gesture so the field can
        // scroll its own text, and it may intercept again once the finger lifts.
        itemHolder.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (editTextTouchList.containsKey(position) && editTextTouchList.get(position) == true) {
                    // Without this the RecyclerView would take vertical drags as list scrolling
                    // and the notes could not be scrolled.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText handle the touch itself, for cursor placement
                // and scrolling.
                return false;

            }
        });

        // The extra background view shows only under the last row of the flags list.
        if (!list.isEmpty() &&  position == list.size() - 1) {
            itemHolder.noVisBg.setVisibility(View.VISIBLE);
        }
        else {
            itemHolder.noVisBg.setVisibility(View.GONE);
        }
    }

    /**
     * Row count comes from mList alone; binding also reads list at each position, so it must be at
     * least as long.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called while a row is dragged; the client entry moves one step at a time, and returning true
     * accepts the move.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only mList is swapped, so the flags in list stay at their positions while the client
        // data moves.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Caches every view of one row; the edit-mode toggle for the name labels is wired here once
     * per holder, not on every bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView checkbox;
        ImageView confirm;
        ImageView drag;
        ImageView copyName;
        TextView num, num2;
        TextView front, name, back, littlephone, littlePrefix, littleName, littleSuffix, time, phone;
        Button call, state, finishCall, nextCall, deletePhone, timeSet, copyPhone, sendMs;
        EditText content, nameEdit, backEdit, frontEdit;
        LinearLayout parent1, l, sLin, detailLin;
        View noVisBg;
        /**
         * Watcher attached to content by the most recent bind, kept so the next bind can remove
         * it.
         */
        TextWatcher contentWatcher;


        ItemHolder(View view) {
            super(view);
            copyPhone = view.findViewById(R.id.copyPhone);
            copyName = view.findViewById(R.id.copyName);
            timeSet = view.findViewById(R.id.timeSet);
            deletePhone = view.findViewById(R.id.deletePhone);
            checkbox = (ImageView) view.findViewById(R.id.online_report_checkbox);
            l = view.findViewById(R.id.l);
            drag = view.findViewById(R.id.online_report_drag);
            littleName = view.findViewById(R.id.littleName);
            littlePrefix = view.findViewById(R.id.littlePrefix);
            littleSuffix = view.findViewById(R.id.littleSuffix);
            parent1 = view.findViewById(R.id.view_parent_1);
            num = view.findViewById(R.id.num);
            num2 = view.findViewById(R.id.num2);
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

            noVisBg = view.findViewById(R.id.noVisBg);
            // Tapping any of the three name labels switches the whole row to edit mode by hiding
            // all three labels and showing all three edit fields, then focuses the one that
            // matches the tapped label.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    name.setVisibility(View.GONE);
                    front.setVisibility(View.GONE);
                    back.setVisibility(View.GONE);
                    frontEdit.setVisibility(View.VISIBLE);
                    backEdit.setVisibility(View.VISIBLE);
                    nameEdit.setVisibility(View.VISIBLE);
                    switch (view.getId()) {
                        case R.id.name: {
                            nameEdit.setFocusable(true);
                            nameEdit.setFocusableInTouchMode(true);
                            nameEdit.requestFocus();
                            // The cursor goes to the end of existing text; it is skipped for an
                            // empty field.
                            if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                                nameEdit.setSelection(nameEdit.getText().toString().length());
                            }
                            // PhoneView opens the soft keyboard for the focused field.
                            mView.showMeInputWindow(nameEdit);
                        }
                        break;
                        case R.id.front: {
                            frontEdit.setFocusable(true);
                            frontEdit.setFocusableInTouchMode(true);
                            frontEdit.requestFocus();
                            if (!TextUtils.isEmpty(frontEdit.getText().toString())) {
                                frontEdit.setSelection(frontEdit.getText().toString().length());
                            }
                            mView.showMeInputWindow(frontEdit);

                        }
                        break;
                        case R.id.back: {
                            backEdit.setFocusable(true);
                            backEdit.setFocusableInTouchMode(true);
                            backEdit.requestFocus();
                            if (!TextUtils.isEmpty(backEdit.getText().toString())) {
                                backEdit.setSelection(backEdit.getText().toString().length());
                            }
                            mView.showMeInputWindow(backEdit);
                        }
                        break;
                    }
                }
            };
            name.setOnClickListener(listener);
            front.setOnClickListener(listener);
            back.setOnClickListener(listener);
        }


    }

    /**
     * Handles the parent layout and drag handle, whose tags hold the row position from the last
     * bind, and passes both to mCallback.
     */
    @Override
    public void onClick(View view) {
        mCallback.onClick(view, (Integer) view.getTag());

    }
}
