/*
 * Handles the library screen's taps by number, reading and changing PhoneActivity's fields. Menu
 * entries close the popup before they act. Redial asks for confirmation, then posts a request on
 * an io thread and handles the reply on the main thread: it shows the message and reloads the
 * list. Delete selection shows tick boxes on every row and swaps the bottom bar for the selection
 * toolbar. The reverse entry flips the two lists together.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.model.RecBean;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The library screen's taps: 1 and 2 close the template dialog; the menu's 3 dial the dialled
 * numbers again, 4 add numbers, 5 choose numbers to delete, 6 reverse the order; in the import
 * dialog 11 paste copied numbers, 12 how to import.
 */
public class ActionClick implements View.OnClickListener {
    public final PhoneActivity activity;
    public final int index;

    public ActionClick(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Only entries 3 to 6 belong to the popup menu, so only they close it. The null check
        // skips this step when no popup exists.
        if (index >= 3 && index <= 6 && activity.menuPopup != null) {
            activity.menuPopup.dismiss();
        }
        switch (index) {
            case 1:
            case 2:
                // Both template-dialog buttons just close it. currentDialog must be set when index
                // 1 or 2 fires, or this throws.
                activity.currentDialog.dismiss();
                break;
            case 3:
                // Nothing is sent until the user confirms; the negative button only closes the
                // dialog.
                new AlertDialog.Builder(activity, R.style.MyDialog)
                        .setTitle("重新拨打")
                        .setMessage("已拨打的号码将重新放回未拨打列表")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> redial())
                        .show();
                break;
            case 4:
                PhoneActivity.showImportDialog(activity);
                break;
            case 5:
                // Every row gets a visible, empty tick box, so no earlier selection carries over.
                for (RecBean record : activity.recList) {
                    record.setCheckedVisible(true);
                    record.setChecked(false);
                }
                // The bottom bar's visibility is saved in toolbarVisibility before the bar is
                // hidden, so its prior state is kept.
                activity.toolbarVisibility = activity.bottomBar.getVisibility();
                activity.bottomBar.setVisibility(View.GONE);
                activity.toolbarLayout.setVisibility(View.VISIBLE);
                activity.pagerAdapter.notifyDataSetChanged();
                activity.updateSelectionState();
                break;
            case 6:
                // clientList and recList are reversed together so each client keeps its row flags
                // at the same index. Reversing only one would pair rows with the wrong flags.
                Collections.reverse(activity.clientList);
                Collections.reverse(activity.recList);
                activity.pagerAdapter.notifyDataSetChanged();
                break;
            case 11: {
                // Only the first clip item is used. coerceToText turns it into text even when it
                // holds a URI or an intent, and the text is added to what was already typed.
                ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                if (clip == null || clip.getItemCount() == 0) {
                    Toaster.show("剪贴板没有号码");
                } else {
                    activity.numberEdit.append(clip.getItemAt(0).coerceToText(activity));
                }
                break;
            }
            case 12: {
                Intent intent = new Intent(activity, MyWebViewActivity.class);
                intent.putExtra("url", "https://www.helpdocs.example/Import_help.html");
                activity.startActivity(intent);
                break;
            }
        }
    }

    private void redial() {
        // Adding the subscription to activity.disposables ties it to the activity's disposables.
        // The request runs on an io thread, and the result is observed on the main thread so the
        // toast and the reload touch views there.
        activity.disposables.add(Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(activity, NetAddress.client, "action", "redial", "phone_type_id", activity.callType,
                        "marks", "0,1,2,3", "new_phone_type", "false", "phone_type_name", "").body().string());
            } catch (Exception e) {
                // Any failure, whether connecting or reading the body, is sent on as the marker
                // "s". The subscriber shows that as a network error instead of the request
                // reaching onError.
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("请检查当前网络");
                return;
            }
            // Only status and message are read. Status 0 shows the message and reloads the list;
            // any other status hands the raw reply to Utils.judgeResult.
            ResultBean result = new Gson().fromJson(s, ResultBean.class);
            if (result.getStatus() == 0) {
                Toaster.show(result.getMessage());
                activity.loadList(true);
            } else {
                Utils.judgeResult(activity, s);
            }
        }, new ErrorConsumer(0)));
    }
}
