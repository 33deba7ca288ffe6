/*
 * Binds customer category rows from three lists that share positions: the categories, the names
 * being edited, and the per-row edit flags. Typing reports the new name to GuestView through
 * setEditChange. Rename and delete are also handed to GuestView. A drag swaps all three lists at
 * once, then gives GuestView a copy of the flags. The lists are held by reference, so the caller's
 * lists change too.
 */
package com.calbevo.khgg.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.mView.GuestView;
import com.calbevo.khgg.model.ClientType;
import com.calbevo.khgg.others.OnlineReportListCallback;

import java.util.Collections;
import java.util.List;

/**
 * The customer categories being edited: a row shows the name as typed so far, editable after its
 * rename control; delete asks the screen; a drag reorders the categories, their names and their
 * edit flags together.
 */
public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.Holder> implements OnlineReportListCallback.ItemTouchMoveListener {
    /**
     * Sets the row count. listEditContent is read without a bounds check, so it must be at least
     * this long.
     */
    private final List<ClientType.DataBean> listClientType;
    private final GuestView mView;
    /**
     * May be shorter than the categories. A missing flag counts as not editing.
     */
    private final List<Boolean> listEdit;
    private final List<String> listEditContent;

    public ClientAdapter(List<ClientType.DataBean> listClientType, GuestView mView, List<Boolean> listEdit, List<String> listEditContent) {
        this.listClientType = listClientType;
        this.mView = mView;
        this.listEdit = listEdit;
        this.listEditContent = listEditContent;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final EditText nameEdit;
        final View rename, delete;
        /**
         * Kept per holder, so a rebind can remove the previous watcher. Otherwise watchers would
         * pile up on a recycled row and each would fire.
         */
        TextWatcher watcher;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            nameEdit = view.findViewById(R.id.nameEdit);
            rename = view.findViewById(R.id.rename);
            delete = view.findViewById(R.id.delete);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        boolean editing = position < listEdit.size() && listEdit.get(position);
        String text = listEditContent.get(position);
        holder.name.setText(text);
        holder.name.setVisibility(editing ? View.GONE : View.VISIBLE);
        holder.nameEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Removed before setText, so filling the field here does not look like user typing.
        if (holder.watcher != null) {
            holder.nameEdit.removeTextChangedListener(holder.watcher);
        }
        // Reset only when the text differs, so rebinding during typing keeps the cursor. A reset
        // puts the cursor at the end.
        if (!holder.nameEdit.getText().toString().equals(text)) {
            holder.nameEdit.setText(text);
            holder.nameEdit.setSelection(text.length());
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the current position, which is NO_POSITION while a row is being removed.
                // Text equal to the stored name is skipped, so bound values are not sent back.
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && !s.toString().equals(listEditContent.get(at))) {
                    // Posted, so setEditChange runs after this text-change callback has returned.
                    holder.nameEdit.post(() -> mView.setEditChange(at, s.toString()));
                }
            }
        };
        holder.nameEdit.addTextChangedListener(holder.watcher);
        // Positions are read at click time, so a row that was dragged still acts on its current
        // index.
        holder.rename.setOnClickListener(v -> mView.editClient(holder.getAdapterPosition(), holder.nameEdit));
        // The category's id is passed as a string.
        holder.delete.setOnClickListener(v -> mView.deleteClient("" + listClientType.get(holder.getAdapterPosition()).getId()));
    }

    @Override
    public int getItemCount() {
        return listClientType.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // All three lists are swapped in the same order to keep them aligned. For example, moving
        // 2 to 3 swaps entries 2 and 3 in each list.
        Collections.swap(listClientType, fromPosition, toPosition);
        Collections.swap(listEditContent, fromPosition, toPosition);
        Collections.swap(listEdit, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        mView.setListEdit(new java.util.ArrayList<>(listEdit));
        return true;
    }
}
