/*
 * The constructor used decides which screen an instance serves: the first sets only activity, the
 * second only noteActivity. subscribe picks a request by index and emits its body, or "s" on
 * failure. onRefresh reloads whichever screen was set. The permission callbacks register the phone
 * listener or toast a refusal. onActivityResult puts numbers picked from a file into the number
 * box.
 */
package unnamed;

import android.Manifest;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.network.OkHttp;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The library screen's loads and answers: 0 loads the customer categories, 2 the SMS templates,
 * 6 the price of checking numbers; 3 and 4 a pull reloads the list; 5 the call permissions'
 * answer; 1 the numbers read from a file. 7: a pull reloads the withdrawals.
 */
public class RefreshListener implements ObservableOnSubscribe<String>, SwipeRefreshLayout.OnRefreshListener,
        OnPermissionCallback, ActivityResultCallback<ActivityResult> {
    public PhoneActivity activity;
    public RewardNoteActivity noteActivity;
    public final int index;

    public RefreshListener(PhoneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public RefreshListener(int index, RewardNoteActivity noteActivity) {
        this.noteActivity = noteActivity;
        this.index = index;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        OkHttp okHttp = new OkHttp();
        try {
            if (index == 0) {
                emitter.onNext(okHttp.getClientType(activity, "get", "", "", "").body().string());
            } else if (index == 2) {
                emitter.onNext(okHttp.getSmsExample(activity, "get", "", "").body().string());
            } else {
                emitter.onNext(okHttp.getCheckPrice(activity).body().string());
            }
        } catch (Exception e) {
            emitter.onNext("s");
        }
    }

    @Override
    public void onRefresh() {
        // Only the RewardNoteActivity constructor sets noteActivity, so its presence tells the two
        // screens apart.
        if (noteActivity != null) {
            noteActivity.currentPage = 1;
            // Page and hasMore are reset together so that loading starts over at page 1.
            noteActivity.hasMore = true;
            noteActivity.loadNotes(true);
        } else {
            activity.loadList(true);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // The phone listener is registered whenever READ_PHONE_STATE is among the granted
        // permissions, even if others were refused.
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            activity.registerPhoneListener();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Any refusal shows the same toast, whichever permission it was.
        Toaster.show("获取权限失败,无法使用拨号功能");
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only result code 200 with an Intent counts; cancelling or any other code changes
        // nothing.
        if (result.getResultCode() != 200 || result.getData() == null) {
            return;
        }
        ArrayList<String> numbers = result.getData().getStringArrayListExtra("nums");
        // The import dialog opens even when the "nums" extra is missing.
        PhoneActivity.showImportDialog(activity);
        if (numbers != null) {
            // Replaces the box's text instead of appending to it: ["123", "456"] becomes
            // "123\n456".
            activity.numberEdit.setText(String.join("\n", numbers));
        }
    }
}
