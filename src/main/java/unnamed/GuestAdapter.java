/*
 * Binds customers to search-result rows, taking the customer from guests and the expanded state
 * from records at the same position. Both lists must therefore stay equal in length and order. Row
 * taps and the call button report the adapter position and a mode to itemListener. The SMS button
 * builds a template dialog from the SearchGuestActivity that callback must be; picking a template
 * opens an SMS app for the row's number with the text filled in, and a long press passes the
 * template's position to callback for editing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.MsExample;
import com.calbevo.khgg.model.RecBean;

import java.util.ArrayList;

/**
 * The search results: a row shows the customer; a tap opens its details (notes, last call), from
 * which the number is dialled or texted with one of the screen's SMS templates.
 */
public class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.Holder> {
    /**
     * Holds Client.DataBean objects; getItemCount counts this list only.
     */
    public ArrayList guests = new ArrayList();
    /**
     * Holds one RecBean per guest; if this list is shorter, onBindViewHolder throws at the missing
     * position.
     */
    public ArrayList records = new ArrayList();
    public GuestItemCallback callback;
    public ItemListener itemListener;

    /** mode 0: open or close the row's details; 1: dial the row's number. */
    public interface ItemListener {
        void onItem(int position, int mode);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, phone, detail;
        final View detailLin, call, sms;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            detail = view.findViewById(R.id.detail);
            detailLin = view.findViewById(R.id.detailLin);
            call = view.findViewById(R.id.call);
            sms = view.findViewById(R.id.sms);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_guest, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Client.DataBean guest = (Client.DataBean) guests.get(position);
        RecBean record = (RecBean) records.get(position);
        // Null parts become empty strings, are joined with spaces, and are trimmed. For example,
        // prefix null, name "Li" and suffix null give " Li ", shown as "Li".
        holder.name.setText(String.join(" ", text(guest.getPrefix()), text(guest.getName()), text(guest.getSuffix())).trim());
        holder.phone.setText(guest.getPhone());
        // A null time, or one containing "0001", counts as never dialled. Otherwise the "T"
        // becomes a space and everything from the first "+" is dropped: "<day>T10:05:00+08:00"
        // with duration 30 shows as "<day> 10:05:00-30" after the prefix.
        String last = guest.getLast_call_time() == null || guest.getLast_call_time().contains("0001") ? "未拨打"
                : "最近:" + guest.getLast_call_time().replace("T", " ").split("\\+")[0] + "-" + guest.getLast_call_duration() + "秒";
        holder.detail.setText(text(guest.getNotes()) + "\n" + last);
        holder.detailLin.setVisibility(record.isDetail() ? View.VISIBLE : View.GONE);
        // The position is read at tap time, not bind time, so it stays correct after rows are
        // inserted or removed above this one.
        holder.itemView.setOnClickListener(v -> itemListener.onItem(holder.getAdapterPosition(), 0));
        holder.call.setOnClickListener(v -> itemListener.onItem(holder.getAdapterPosition(), 1));
        // The number is captured when the row is bound.
        holder.sms.setOnClickListener(v -> chooseTemplate(v, guest.getPhone()));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** The screen's SMS templates: a tap texts the number, a long press edits the template. */
    private void chooseTemplate(View v, String phone) {
        SearchGuestActivity activity = (SearchGuestActivity) callback;
        ArrayList<String> texts = new ArrayList<>();
        // The texts are copied when the dialog opens. A row's position in the dialog equals its
        // index in msList, which the long-press edit relies on.
        for (Object template : activity.msList) {
            texts.add(((MsExample.DataBean) template).getMessage());
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, texts));
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyDialog).setTitle("选择短信模板").setView(list)
                .setPositiveButton("添加模板", (d, which) -> activity.showAddMs(v)).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            // The sms_body extra pre-fills the message in the app that handles the smsto: intent.
            intent.putExtra("sms_body", texts.get(position));
            activity.startActivity(intent);
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            callback.showEditMsDialog(position);
            // Returning true consumes the long press so the item click does not also fire.
            return true;
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }
}
