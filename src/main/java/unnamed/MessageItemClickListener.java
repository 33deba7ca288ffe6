/*
 * Row taps on the message list. In delete mode a tap flips that row's flag in selectedStates,
 * which runs parallel to messages, and redraws the list and selection UI. Otherwise the message
 * opens in a dialog. An unread one is marked read locally at once, and the server is told on a
 * plain background thread.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.model.InfoList;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;

/** In select mode a row is (un)selected; otherwise the message opens and counts as read. */
public class MessageItemClickListener implements AdapterView.OnItemClickListener {
    public final UserMsgActivity activity;

    public MessageItemClickListener(UserMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.messageAdapter.isDeleteMode()) {
            // The position indexes selectedStates directly, so it needs one flag per message, as
            // LoadResultConsumer keeps it.
            activity.selectedStates.set(position, !(boolean) activity.selectedStates.get(position));
            activity.messageAdapter.notifyDataSetChanged();
            activity.updateSelectionUi();
            return;
        }
        InfoList.DataBean bean = (InfoList.DataBean) activity.messages.get(position);
        new AlertDialog.Builder(activity, R.style.MyDialog)
                .setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                .setPositiveButton("知道了", null)
                .show();
        if (!bean.isRead()) {
            // The local flag is set before the request, so the row shows as read even if the
            // request fails.
            bean.setRead(true);
            activity.messageAdapter.notifyDataSetChanged();
            new Thread(() -> {
                try {
                    // Only the side effect matters: the response is closed unread and any failure
                    // is swallowed.
                    new OkHttp().post(activity, NetAddress.message, "action", "read", "id", "" + bean.getId()).close();
                } catch (Exception e) {
                    // The count is fetched again by the next poll.
                }
            }).start();
        }
    }
}
