/*
 * Shows a list of clients as rows that switch between a compact summary and an expanded detail
 * panel. It reads from two lists that share the same positions: mList holds the client data and
 * list holds the per-row display flags. In the expanded panel the user edits prefix, name, suffix
 * and notes in EditTexts. Commit actions write these values into the row's Client.DataBean and
 * pass it to PhoneView.editPhone. Dialing, categorizing, messaging and deleting are handed to
 * PhoneView, while taps on the row body and drag handle go through the shared onClick to the
 * Callback set by setmCallback. Drag moves swap both lists together, and editTextTouchList is
 * shared by all rows to record whether a row's notes text is taller than its field.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.PhoneActivity;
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
 * Acts as the drag target through ItemTouchMoveListener and as the single click listener for every
 * row's body and drag handle, which is why the row index travels in view tags rather than in
 * per-row listeners.
 */
public class PhoneAdapter extends RecyclerView.Adapter implements OnlineReportListCallback.ItemTouchMoveListener, View.OnClickListener {
    /**
     * Per-row display flags (checkbox mode, checked, expanded), indexed by adapter position. It
     * must hold at least as many entries as mList, because getItemCount uses mList while
     * onBindViewHolder also reads list.get(position).
     */
    private List<RecBean> list;

    /**
     * Must be called before any row body or drag handle can be tapped, since onClick calls
     * mCallback directly.
     */
    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    private Callback mCallback;
    private PhoneView mView;
    /**
     * Client records shown by the rows; its size is the item count, and the commit actions mutate
     * its elements in place.
     */
    private List<Client.DataBean> mList;
    /**
     * Line height in pixels, taken from font metrics the first time a notes field is measured and
     * then reused for every row; 0 means not yet computed.
     */
    private int line_height = 0;
    /**
     * Maps a bind position to true when the notes text (line count times line_height) is taller
     * than the notes field, which the touch listener uses to decide whether the field scrolls
     * itself.
     */
    private HashMap<Integer, Boolean> editTextTouchList = new HashMap<>();

    /**
     * Keeps the caller's list references, so swaps and edits made here are seen by the caller and
     * changes made by the caller are seen here after a notify.
     */
    public PhoneAdapter(List<Client.DataBean> list, List<RecBean> list1, PhoneView view) {
        mList = list;
        this.list = list1;
        mView = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent supplies layout params while
        // RecyclerView stays in charge of attaching the row.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phoned, parent, false), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posit) {
        int position = posit;
        RecBean bean = list.get(position);
        final PhoneAdapter.ItemHolder itemHolder = (PhoneAdapter.ItemHolder) holder;
        // The three edit fields carry the bind position as a tag, and their initial text is read
        // back through that tag.
        itemHolder.frontEdit.setTag(posit);
        itemHolder.nameEdit.setTag(posit);
        itemHolder.backEdit.setTag(posit);
        // In checkbox mode the checkbox is shown and the drag icon becomes a handle; otherwise the
        // checkbox is removed from layout and the handle shows a plain drawable.
        if (bean.isCheckedVisible()) {
            itemHolder.checkbox.setVisibility(View.VISIBLE);
            itemHolder.drag.setImageResource(R.drawable.ic_drag_handle_black_24dp);
        } else {
            itemHolder.checkbox.setVisibility(View.GONE);
            itemHolder.drag.setImageResource(R.drawable.into_bg);
        }
        // isDetail selects the expanded panel; exactly one of detailLin and sLin is visible.
        if (bean.isDetail()) {
            itemHolder.detailLin.setVisibility(View.VISIBLE);
            itemHolder.sLin.setVisibility(View.GONE);
        } else {
            itemHolder.detailLin.setVisibility(View.GONE);
            itemHolder.sLin.setVisibility(View.VISIBLE);
        }
        itemHolder.frontEdit.setText(mList.get((Integer) itemHolder.frontEdit.getTag()).getPrefix());
        itemHolder.nameEdit.setText(mList.get((Integer) itemHolder.nameEdit.getTag()).getName());
        itemHolder.backEdit.setText(mList.get((Integer) itemHolder.backEdit.getTag()).getSuffix());
        if (bean.isChecked()) {
            itemHolder.checkbox.setImageResource(R.drawable.ic_check_box_black_24dp);
        } else {
            itemHolder.checkbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
        }
        // These tags are read by onClick and passed to the Callback as the row index.
        itemHolder.parent1.setTag(posit);
        itemHolder.drag.setTag(posit);
        itemHolder.parent1.setOnClickListener(this);
        itemHolder.drag.setOnClickListener(this);

        // Empty prefix or name hides its compact label. This also keeps a lone " - " separator
        // from showing when the prefix is empty.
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
        // Builds separators so the compact labels read as a chain. For example, prefix "A", name
        // "B" and suffix "" give "A - " then "B", while prefix "A" with both name and suffix empty
        // gives just "A".
        if (TextUtils.isEmpty(mList.get(position).getName()) && TextUtils.isEmpty(mList.get(position).getSuffix())) {
            itemHolder.littlePrefix.setText(mList.get(position).getPrefix());
        } else {
            itemHolder.littlePrefix.setText(mList.get(position).getPrefix() + " - ");
        }
        if (TextUtils.isEmpty(mList.get(position).getSuffix())) {
            itemHolder.littleName.setText(mList.get(position).getName());
        } else {
            itemHolder.littleName.setText(mList.get(position).getName() + " - ");
        }
        itemHolder.littleSuffix.setText(mList.get(position).getSuffix());
        itemHolder.littlephone.setText(mList.get(position).getPhone() + "");
        // A last-call value containing "0001" shows no text. Otherwise the value must contain a
        // "T": the part before it and the part after it are joined with two spaces, and anything
        // from the first "+" on is dropped before the seconds count is appended.
        if (!mList.get(position).getLast_call_time().contains("0001")) {
            String[] split = mList.get(position).getLast_call_time().split("T");
            String s = split[0] + "  " + split[1];
            String[] split1 = s.split("\\+");
            itemHolder.time.setText("最近:" + split1[0] + "-" + mList.get(position).getLast_call_duration() + "秒");
        } else {
            itemHolder.time.setText("");
        }
        // Both counters show the 1-based row number, so position 0 displays "1".
        itemHolder.num.setText((position + 1) + "");
        itemHolder.num2.setText((position + 1) + "");
        // The category label comes from PhoneView for the client's type id; an empty result falls
        // back to the placeholder text.
        String stateFromId = mView.getState(mList.get(position).getClient_type_id());
        if (!TextUtils.isEmpty(stateFromId)) {
            itemHolder.state.setText(stateFromId);
        } else {
            itemHolder.state.setText("选择分类");
        }
        final Client.DataBean dataBean = mList.get(position);
        itemHolder.front.setText(dataBean.getPrefix());
        itemHolder.name.setText(dataBean.getName());
        itemHolder.back.setText(dataBean.getSuffix());
        // Each bind adds a fresh watcher at the end, so the previous one is removed first. Without
        // this, watchers would pile up on a recycled holder and fire while setText restores this
        // row's notes.
        if (itemHolder.contentWatcher != null) {
            itemHolder.content.removeTextChangedListener(itemHolder.contentWatcher);
        }
        itemHolder.content.setText(dataBean.getNotes());
        // Puts the cursor after the restored notes text.
        if (!TextUtils.isEmpty(dataBean.getNotes())) {
            itemHolder.content.setSelection(dataBean.getNotes().length());
        }
        itemHolder.phone.setText(Utils.formatPhoneNumber(dataBean.getPhone()) + "");
        // Rows already marked as phoned show their summary text in gray; others are reset to
        // black, because recycled holders keep the previous row's colors.
        if (mList.get(position).isPhoned()) {
            //变灰
            itemHolder.littlePrefix.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.darker_gray));
            itemHolder.littleName.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.darker_gray));
            itemHolder.littleSuffix.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.darker_gray));
            itemHolder.littlephone.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.darker_gray));
        } else {
            itemHolder.littlePrefix.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.black));
            itemHolder.littleName.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.black));
            itemHolder.littleSuffix.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.black));
            itemHolder.littlephone.setTextColor(itemHolder.littleName.getContext().getResources().getColor(android.R.color.black));
        }
        // The confirm icon closes the panel through changeDetail(position, 2) when all four fields
        // match the stored values and the category is either 0 or the client's own type id.
        // Otherwise a dialog lets the user discard the changes (cancel) or commit them (confirm).
        itemHolder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects any drag moves made since the
                // row was bound.
                int position = itemHolder.getAdapterPosition();

                //是否需要弹窗消除信息
                //判断姓名、前缀、后缀、备注4个EditText是否发生变化，若变化，弹窗确认，若无变化，直接消除
                String s1 = itemHolder.nameEdit.getText().toString();
                String s2 = itemHolder.frontEdit.getText().toString();
                String s3 = itemHolder.backEdit.getText().toString();
                String s4 = itemHolder.content.getText().toString();

                Client.DataBean data = mList.get(position);
                if (s1.equals(data.getName()) && s2.equals(data.getPrefix()) && s3.equals(data.getSuffix())
                        && s4.equals(data.getNotes()) && ((mView.getClientTypeId() == 0) || (mView.getClientTypeId() == data.getClient_type_id()))) {
                    mView.changeDetail(position, 2);
                } else {
                    //需要弹窗
                    AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.back.getContext(), R.style.MyDialog);
                    View inflate = LayoutInflater.from(itemHolder.back.getContext()).inflate(R.layout.dialog_confirm_change, null, false);
                    builder.setView(inflate);
                    AlertDialog dialog = builder.create();
                    Button confirm = inflate.findViewById(R.id.confirm);
                    Button cancel = inflate.findViewById(R.id.cancel);

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mView.changeDetail(position, 2);
                            dialog.dismiss();
                        }
                    });
                    // Commit path: shows the labels again, copies the four field values and the
                    // category into dataBean, refreshes the labels and hands the bean to
                    // editPhone.
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //改变
                            itemHolder.name.setVisibility(View.VISIBLE);
                            itemHolder.front.setVisibility(View.VISIBLE);
                            itemHolder.back.setVisibility(View.VISIBLE);

                            itemHolder.nameEdit.setVisibility(View.GONE);
                            itemHolder.frontEdit.setVisibility(View.GONE);
                            itemHolder.backEdit.setVisibility(View.GONE);
                            dataBean.setName(itemHolder.nameEdit.getText().toString());
                            dataBean.setPrefix(itemHolder.frontEdit.getText().toString());
                            dataBean.setSuffix(itemHolder.backEdit.getText().toString());
                            dataBean.setNotes(itemHolder.content.getText().toString());
                            // A current category id of 0 keeps the row's existing client_type_id;
                            // any other id reassigns the client to that category.
                            if (mView.getClientTypeId() == 0) {
                                //此分类为全部未分类客户
                                dataBean.setClient_type_id(mList.get(position).getClient_type_id());
                            } else {
                                dataBean.setClient_type_id(mView.getClientTypeId());
                            }
                            itemHolder.name.setText(dataBean.getName());
                            itemHolder.front.setText(dataBean.getPrefix());
                            itemHolder.back.setText(dataBean.getSuffix());

                            mView.editPhone(position, dataBean);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        // Commits without comparing or asking for confirmation. It then clears the three name
        // fields but leaves the notes field as it is, and the labels are refreshed from dataBean
        // before editPhone is called.
        itemHolder.nextCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                //完成跟进，保存修改并清空输入框
                itemHolder.name.setVisibility(View.VISIBLE);
                itemHolder.front.setVisibility(View.VISIBLE);
                itemHolder.back.setVisibility(View.VISIBLE);

                itemHolder.nameEdit.setVisibility(View.GONE);
                itemHolder.frontEdit.setVisibility(View.GONE);
                itemHolder.backEdit.setVisibility(View.GONE);
                dataBean.setName(itemHolder.nameEdit.getText().toString());
                dataBean.setPrefix(itemHolder.frontEdit.getText().toString());
                dataBean.setSuffix(itemHolder.backEdit.getText().toString());
                dataBean.setNotes(itemHolder.content.getText().toString());
                if (mView.getClientTypeId() == 0) {
                    //此分类为全部未分类客户
                    dataBean.setClient_type_id(mList.get(position).getClient_type_id());
                } else {
                    dataBean.setClient_type_id(mView.getClientTypeId());
                }
                //清空editText上的内容
                itemHolder.nameEdit.setText("");
                itemHolder.frontEdit.setText("");
                itemHolder.backEdit.setText("");


                itemHolder.name.setText(dataBean.getName());
                itemHolder.front.setText(dataBean.getPrefix());
                itemHolder.back.setText(dataBean.getSuffix());
                mView.editPhone(position, dataBean);
            }
        });
        // Manual dialing is refused while PhoneActivity.isAutoCalling is set; the user only sees a
        // toast.
        itemHolder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                // Manual dialing is refused while PhoneActivity.isAutoCalling is set; the user only sees
                // a toast.
                if (!PhoneActivity.isAutoCalling) {
                    mView.callPhone2(position);
                } else {
                    Toaster.show("自动拨号时无法手动拨号");
                }
            }
        });
        itemHolder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                mView.showPhoneStateEdit(position, itemHolder.state);
            }
        });
        // Works like the confirm icon, except the unchanged check covers only the four text fields
        // and ignores the current category id.
        itemHolder.finishCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                String s1 = itemHolder.nameEdit.getText().toString();
                String s2 = itemHolder.frontEdit.getText().toString();
                String s3 = itemHolder.backEdit.getText().toString();
                String s4 = itemHolder.content.getText().toString();

                Client.DataBean data = mList.get(position);
                if (s1.equals(data.getName()) && s2.equals(data.getPrefix()) && s3.equals(data.getSuffix())
                        && s4.equals(data.getNotes())) {
                    mView.changeDetail(position, 2);
                } else {
                    //需要弹窗
                    AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.back.getContext(), R.style.MyDialog);
                    View inflate = LayoutInflater.from(itemHolder.back.getContext()).inflate(R.layout.dialog_confirm_change, null, false);
                    builder.setView(inflate);
                    AlertDialog dialog = builder.create();

                    Button confirm = inflate.findViewById(R.id.confirm);
                    Button cancel = inflate.findViewById(R.id.cancel);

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
                            //改变
                            itemHolder.name.setVisibility(View.VISIBLE);
                            itemHolder.front.setVisibility(View.VISIBLE);
                            itemHolder.back.setVisibility(View.VISIBLE);

                            itemHolder.nameEdit.setVisibility(View.GONE);
                            itemHolder.frontEdit.setVisibility(View.GONE);
                            itemHolder.backEdit.setVisibility(View.GONE);
                            dataBean.setName(itemHolder.nameEdit.getText().toString());
                            dataBean.setPrefix(itemHolder.frontEdit.getText().toString());
                            dataBean.setSuffix(itemHolder.backEdit.getText().toString());
                            dataBean.setNotes(itemHolder.content.getText().toString());
                            if (mView.getClientTypeId() == 0) {
                                //此分类为全部未分类客户
                                dataBean.setClient_type_id(mList.get(position).getClient_type_id());
                            } else {
                                dataBean.setClient_type_id(mView.getClientTypeId());
                            }


                            itemHolder.name.setText(dataBean.getName());
                            itemHolder.front.setText(dataBean.getPrefix());
                            itemHolder.back.setText(dataBean.getSuffix());
                            mView.editPhone(position, dataBean);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        itemHolder.sendMs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                // Passes the row's msTag view along with the position, so PhoneView can use that
                // view when showing the message options.
                mView.showMs(itemHolder.msTag, position);
            }
        });
        itemHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox calls the int overload of showDeletePhone with the position, while
                // deletePhone below passes the client id as a String.
                int position = itemHolder.getAdapterPosition();
                mView.showDeletePhone(position);
            }
        });
        itemHolder.copyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the non-empty parts of the edit fields (not the stored values) with "-".
                // For example, prefix "A", empty name and suffix "C" give "A-C", and three empty
                // fields give a toast instead of a copy.
                String s = "";
                if (!TextUtils.isEmpty(itemHolder.frontEdit.getText().toString())) {
                    s = s + itemHolder.frontEdit.getText().toString();
                    if (!TextUtils.isEmpty(itemHolder.nameEdit.getText().toString())) {
                        s = s + "-" + itemHolder.nameEdit.getText().toString();
                    }
                    if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                        s = s + "-" + itemHolder.backEdit.getText().toString();
                    }
                } else if (!TextUtils.isEmpty(itemHolder.nameEdit.getText().toString())) {
                    s = s + itemHolder.nameEdit.getText().toString();
                    if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                        s = s + "-" + itemHolder.backEdit.getText().toString();
                    }
                } else if (!TextUtils.isEmpty(itemHolder.backEdit.getText().toString())) {
                    s = s + itemHolder.backEdit.getText().toString();
                }
                if (TextUtils.isEmpty(s)) {
                    Toaster.show("没有可复制的内容");
                } else {
                    Utils.setCopyClipBoard(itemHolder.copyName.getContext(), s);
                    Toaster.show("姓名已复制到剪切板");
                }
            }
        });
        itemHolder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                // Copies the raw stored phone, not the formatted text shown in the field.
                Utils.setCopyClipBoard(itemHolder.copyName.getContext(), mList.get(position).getPhone());
                Toaster.show("号码已复制到剪切板");
            }
        });
        itemHolder.copyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                Utils.setCopyClipBoard(itemHolder.copyName.getContext(), mList.get(position).getPhone());
                Toaster.show("号码已复制到剪切板");
            }
        });
        itemHolder.timeSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the current local time, followed by two spaces, to the notes field and
                // moves the cursor to the end. Empty notes become just the stamp and the spaces.
                String s = itemHolder.content.getText().toString();
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String format1 = format.format(new Date());
                if (TextUtils.isEmpty(s)) {
                    itemHolder.content.setText(format1 + "  ");
                } else {
                    itemHolder.content.setText(s + format1 + "  ");
                }
                itemHolder.content.setSelection(itemHolder.content.getText().toString().length());
            }
        });
        itemHolder.deletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                mView.showDeletePhone(mList.get(position).getId() + "");
            }
        });
        // Runs once after layout, because it removes itself first. The field's real height is only
        // known after layout, and it is compared with the estimated text height to set the
        // overflow flag for this position.
        itemHolder.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemHolder.content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int contentHeight = itemHolder.content.getHeight();
                if (line_height == 0) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextSize(itemHolder.content.getTextSize());
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    // Line height is the distance from font top to bottom at the field's text
                    // size, truncated to an int.
                    line_height = (int) Math.abs(fm.top - fm.bottom);
                }
                int totalHeight = itemHolder.content.getLineCount() * line_height;
                if (totalHeight > contentHeight) {
                    editTextTouchList.put(position, true);
                } else {
                    editTextTouchList.put(position, false);
                }
            }
        });
        itemHolder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Repeats the overflow measurement after each edit, so a flag set at layout time is
            // updated as notes grow or shrink.
            @Override
            public void afterTextChanged(Editable editable) {
                int contentHeight = itemHolder.content.getHeight();
                if (line_height == 0) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextSize(itemHolder.content.getTextSize());
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    line_height = (int) Math.abs(fm.top - fm.bottom);
                }
                int totalHeight = itemHolder.content.getLineCount() * line_height;
                if (totalHeight > contentHeight) {
                    editTextTouchList.put(position, true);
                } else {
                    editTextTouchList.put(position, false);
                }
            }
        };
        // Added after setText so restoring the notes during bind does not trigger it.
        itemHolder.content.addTextChangedListener(itemHolder.contentWatcher);
        // When the notes overflow, the parent is asked not to intercept the gesture so the field
        // can scroll its own text, and interception is allowed again on ACTION_UP. Returning false
        // leaves the event for the EditText to handle.
        itemHolder.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 内容超出高度时，让备注框自己处理滑动
                if (editTextTouchList.containsKey(position)) {
                    if (editTextTouchList.get(position)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        // noVisBg is shown only on the last row of list.
        if (list.isEmpty() || position != list.size() - 1) {
            itemHolder.noVisBg.setVisibility(View.GONE);
        } else {
            itemHolder.noVisBg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The count comes from mList, so any change to mList needs a matching change to list before
     * the next bind.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called for each step of a drag with adjacent positions. Both lists are swapped so the flags
     * stay with their client, and notifyItemMoved animates the move without rebinding. Positions
     * outside either list make Collections.swap throw.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // mList and the RecBean flags in list are reordered together, so checkbox and expanded
        // state follow the moved client.
        Collections.swap(mList, fromPosition, toPosition);
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer stored during bind and is unboxed here; the view is passed
        // through so the Callback can tell the row body from the drag handle.
        mCallback.onClick(view, (int) view.getTag());
    }

    public interface Callback {
        void onClick(View view, int position);
    }


    /**
     * Caches the row's views and keeps the notes watcher, so onBindViewHolder can detach it on the
     * next bind.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextWatcher contentWatcher;
        View noVisBg;
        Button copyPhone;
        ImageView copyName;
        Button timeSet;
        Button deletePhone;
        ImageView checkbox;
        LinearLayout l;
        LinearLayout main;
        ImageView drag;
        TextView littleName;
        LinearLayout parent1;
        /**
         * Tapping a name, prefix or suffix label swaps all three labels for their edit fields. It
         * then focuses the field matching the tapped label, puts the cursor at its end, and asks
         * PhoneView to show the input window for it.
         */
        View.OnClickListener editListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name.setVisibility(View.GONE);
                front.setVisibility(View.GONE);
                back.setVisibility(View.GONE);

                frontEdit.setVisibility(View.VISIBLE);
                backEdit.setVisibility(View.VISIBLE);
                nameEdit.setVisibility(View.VISIBLE);
                int id = view.getId();
                if (id == R.id.name) {
                    nameEdit.setFocusable(true);
                    nameEdit.setFocusableInTouchMode(true);
                    nameEdit.requestFocus();
                    if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
                        nameEdit.setSelection(nameEdit.getText().toString().length());
                    }
                    mView.showMeInputWindow(nameEdit);
                } else if (id == R.id.front) {
                    frontEdit.setFocusable(true);
                    frontEdit.setFocusableInTouchMode(true);
                    frontEdit.requestFocus();
                    if (!TextUtils.isEmpty(frontEdit.getText().toString())) {
                        frontEdit.setSelection(frontEdit.getText().toString().length());
                    }
                    mView.showMeInputWindow(frontEdit);
                } else if (id == R.id.back) {
                    backEdit.setFocusable(true);
                    backEdit.setFocusableInTouchMode(true);
                    backEdit.requestFocus();
                    if (!TextUtils.isEmpty(backEdit.getText().toString())) {
                        backEdit.setSelection(backEdit.getText().toString().length());
                    }
                    mView.showMeInputWindow(backEdit);
                }
            }
        };
        TextView num;
        TextView num2;
        TextView littlephone;
        TextView time;
        LinearLayout sLin;
        LinearLayout detailLin;
        TextView front;
        TextView name;
        TextView littleSuffix;
        TextView littlePrefix;
        TextView phone;
        TextView back;
        EditText frontEdit;
        EditText nameEdit;
        EditText backEdit;
        EditText content;
        Button call;
        Button sendMs;
        Button state;
        Button finishCall;
        Button nextCall;
        ImageView confirm;
        View msTag;

        ItemHolder(@NonNull View itemView, ViewGroup group) {
            super(itemView);
            msTag = itemView.findViewById(R.id.msTag);
            copyPhone = itemView.findViewById(R.id.copyPhone);
            copyName = itemView.findViewById(R.id.copyName);
            timeSet = itemView.findViewById(R.id.timeSet);
            deletePhone = itemView.findViewById(R.id.deletePhone);
            checkbox = itemView.findViewById(R.id.online_report_checkbox);
            l = itemView.findViewById(R.id.l);
            main = itemView.findViewById(R.id.main);
            drag = itemView.findViewById(R.id.online_report_drag);
            littleName = itemView.findViewById(R.id.littleName);
            parent1 = itemView.findViewById(R.id.view_parent_1);
            num = itemView.findViewById(R.id.num);
            num2 = itemView.findViewById(R.id.num2);
            littlephone = itemView.findViewById(R.id.littlephone);
            time = itemView.findViewById(R.id.time);
            sLin = itemView.findViewById(R.id.samllLin);
            detailLin = itemView.findViewById(R.id.detailLin);
            front = itemView.findViewById(R.id.front);
            name = itemView.findViewById(R.id.name);
            littleSuffix = itemView.findViewById(R.id.littleSuffix);
            littlePrefix = itemView.findViewById(R.id.littlePrefix);
            phone = itemView.findViewById(R.id.phone);
            back = itemView.findViewById(R.id.back);
            frontEdit = itemView.findViewById(R.id.frontEdit);
            nameEdit = itemView.findViewById(R.id.nameEdit);
            backEdit = itemView.findViewById(R.id.backEdit);
            content = itemView.findViewById(R.id.content);
            call = itemView.findViewById(R.id.call);
            sendMs = itemView.findViewById(R.id.sendMs);
            state = itemView.findViewById(R.id.state);
            finishCall = itemView.findViewById(R.id.finishCall);
            nextCall = itemView.findViewById(R.id.nextCall);
            confirm = itemView.findViewById(R.id.confirm);
            noVisBg = itemView.findViewById(R.id.noVisBg);

            // These are wired once per holder rather than per bind, because the listener only
            // touches this holder's own views.
            name.setOnClickListener(editListener);
            front.setOnClickListener(editListener);
            back.setOnClickListener(editListener);


        }
    }
}
