/*
 * Dispatches taps on the message screen by the index fixed at construction. For index 3, it joins
 * the ids of the checked messages with commas and posts a delete request. The request runs on the
 * io scheduler and its reply is handled on the main thread. There, "s" toasts a network error,
 * status 0 leaves select mode and reloads from page 1, and any other status is passed to
 * Utils.judgeResult.
 */
package unnamed;

import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.model.InfoList;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The message screen's taps: 0 back, 1 the menu, 2 leave select mode, 3 delete the selected. */
public class UserMsgClickListener implements View.OnClickListener {
    public final UserMsgActivity activity;
    public final int index;

    public UserMsgClickListener(UserMsgActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showDeleteDialog(v);
                break;
            case 2:
                activity.exitEditMode();
                break;
            case 3:
                delete();
                break;
        }
    }

    private void delete() {
        // selectedStates and messages are read with the same index, so they must have the same
        // length and order. For example, checks at positions 0 and 2 holding ids 7 and 9 give
        // "7,9".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < activity.selectedStates.size(); i++) {
            if ((boolean) activity.selectedStates.get(i)) {
                ids.append(ids.length() == 0 ? "" : ",").append(((InfoList.DataBean) activity.messages.get(i)).getId());
            }
        }
        // Nothing checked means no request is sent; only the prompt toast shows.
        if (ids.length() == 0) {
            Toaster.show("请选择要删除的消息");
            return;
        }
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.message, "action", "delete", "id", ids.toString()).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            if (result.getStatus() == 0) {
                Toaster.show("删除成功");
                activity.exitEditMode();
                // page is set back to 1 before loadMessages, so the reload starts from the first
                // page.
                activity.page = 1;
                activity.loadMessages(true);
            } else {
                Utils.judgeResult(activity, s);
            }
        });
    }
}
