/*
 * Binds each position to clients.get(position) and records.get(position), so the two lists must
 * stay the same length and order; the item count follows clients. In select mode a row tap flips
 * the row's check. Otherwise it toggles the details through the activity and loads them on
 * opening. The call button dials unless auto-calling is running. The details list the activity's
 * SMS templates: a tap opens the messaging app, and edit and delete go to listener by template
 * index.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.model.MsExample;
import com.calbevo.khgg.model.RecBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The library's numbers: a row shows the number, its name and last call; a tap opens its details
 * (notes, calls, the SMS templates to text it with) or, in select mode, selects it; the button
 * dials it.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    public int mode;
    /** A number's calls as its details show them, by client id. */
    public HashMap<Integer, String> cache = new HashMap<>();
    /**
     * Index-aligned with records: item i of each list describes the same row.
     */
    public ArrayList<Client.DataBean> clients = new ArrayList<>();
    public ArrayList<RecBean> records = new ArrayList<>();
    public PhoneActivity activity;
    public MsActionListener listener;

    static class Holder extends RecyclerView.ViewHolder {
        final TextView num, name, phone, state, detail;
        final ImageView checkbox;
        final View call, detailLin, addMs;
        final LinearLayout templates;

        Holder(View view) {
            super(view);
            num = view.findViewById(R.id.num);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            state = view.findViewById(R.id.state);
            detail = view.findViewById(R.id.detail);
            checkbox = view.findViewById(R.id.online_report_checkbox);
            call = view.findViewById(R.id.call);
            detailLin = view.findViewById(R.id.detailLin);
            addMs = view.findViewById(R.id.addMs);
            templates = view.findViewById(R.id.templates);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phoned, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // records must have at least as many items as clients, or binding throws
        // IndexOutOfBoundsException.
        Client.DataBean client = clients.get(position);
        RecBean record = records.get(position);
        holder.num.setText("" + (position + 1));
        // Null parts become empty strings and trim drops the outer spaces, so a null prefix, name
        // "Li" and null suffix give "Li". A null middle part still leaves two spaces inside, as in
        // "Mr  X".
        holder.name.setText((text(client.getPrefix()) + " " + text(client.getName()) + " " + text(client.getSuffix())).trim());
        holder.phone.setText(client.getPhone());
        String last = client.getLast_call_time();
        // A null time, or one containing "0001", counts as no recorded call and shows the dialled
        // or undialled state from isPhoned. Otherwise "T" becomes a space, everything from the
        // first "+" is dropped, and "-", the duration and "秒" are appended.
        holder.state.setText(last == null || last.contains("0001") ? (client.isPhoned() ? "已拨打" : "未拨打")
                : "最近:" + last.replace("T", " ").split("[+]")[0] + "-" + client.getLast_call_duration() + "秒");
        holder.checkbox.setVisibility(record.isCheckedVisible() ? View.VISIBLE : View.GONE);
        holder.checkbox.setSelected(record.isChecked());
        holder.detailLin.setVisibility(record.isDetail() ? View.VISIBLE : View.GONE);
        String calls = cache.get(client.getId());
        String notes = text(client.getNotes());
        // A newline goes between notes and calls only when both are present. If there are no
        // notes, the calls stand alone; if there are no calls, only the notes show.
        holder.detail.setText(notes + (calls == null ? "" : (notes.isEmpty() ? "" : "\n") + calls));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position goes stale once rows
            // are inserted or removed.
            int at = holder.getAdapterPosition();
            if (records.get(at).isCheckedVisible()) {
                records.get(at).setChecked(!records.get(at).isChecked());
                notifyItemChanged(at);
                activity.updateSelectionState();
                return;
            }
            // Toggling comes first so that the check below sees the new state, and details load
            // only when the row has just opened.
            activity.toggleDetail(at, 2);
            if (records.get(at).isDetail()) {
                activity.loadClientDetail(at, clients.get(at));
            }
        });
        holder.call.setOnClickListener(v -> {
            if (PhoneActivity.isAutoCalling) {
                Toaster.show("正在自动拨打");
            } else {
                activity.callItem(holder.getAdapterPosition());
            }
        });
        // showAddMs receives the tapped view.
        holder.addMs.setOnClickListener(activity::showAddMs);
        // Holders are recycled, so old template rows must go first, or each bind would stack
        // another set.
        holder.templates.removeAllViews();
        for (int i = 0; i < activity.msExampleList.size(); i++) {
            // i is the template's place in activity.msExampleList, and the edit and delete dialogs
            // get that index.
            holder.templates.addView(template(holder, activity.msExampleList.get(i), i, client.getPhone()));
        }
    }

    /** A template's row: a tap texts the number, a long press edits it, "删除" deletes it. */
    private View template(Holder holder, MsExample.DataBean template, int index, String phone) {
        View row = LayoutInflater.from(activity).inflate(R.layout.item_ms_template, holder.templates, false);
        TextView message = row.findViewById(R.id.message);
        message.setText(template.getMessage());
        message.setOnClickListener(v -> {
            // The smsto: URI and the sms_body extra only fill in the recipient and the text in the
            // messaging app; this code sends nothing.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            intent.putExtra("sms_body", template.getMessage());
            activity.startActivity(intent);
        });
        message.setOnLongClickListener(v -> {
            listener.showEditMsDialog(index);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        row.findViewById(R.id.delete).setOnClickListener(v -> listener.showDeleteMsDialog(index));
        return row;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }
}
