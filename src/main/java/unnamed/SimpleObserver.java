/*
 * Handles the update-check reply on the main thread. The progress dialog shows on subscribe and is
 * dismissed when the single value arrives. The reply is parsed by hand, and every bad shape ends
 * in the same message. The update dialog opens only when a download address is given and the
 * running version is either listed as denied or compares lower than latest_version.
 */
package unnamed;

import com.calbevo.khgg.activity.SettingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 1: the update check's end, on the main thread: shows the spinner while SettingTask asks, then
 * offers the newest version when the running one (version) is older or denied (deny_version lists
 * the versions, comma-separated) and a download address is given.
 */
public class SimpleObserver implements Observer<String> {
    public final SettingActivity activity;
    public final String version;
    public final int index;

    public SimpleObserver(SettingActivity activity, String version, int index) {
        this.activity = activity;
        this.version = version;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.progressDialog.show();
    }

    @Override
    public void onNext(String s) {
        activity.progressDialog.dismiss();
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return;
        }
        JsonElement data;
        try {
            JsonObject reply = JsonParser.parseString(s).getAsJsonObject();
            // A missing or non-zero status, a non-object reply and unparsable text all leave data
            // null, and so reach the same message below.
            data = reply.get("status").getAsInt() == 0 ? reply.get("data") : null;
        } catch (RuntimeException e) {
            data = null;
        }
        if (data == null || !data.isJsonObject()) {
            Toaster.show("无法获取更新信息");
            return;
        }
        JsonObject update = data.getAsJsonObject();
        String latest = text(update, "latest_version");
        String url = text(update, "down_url");
        boolean denied = false;
        // An empty deny_version splits into one empty string, which matches only an empty version.
        // Example: "1.0.2, 1.0.3" with version 1.0.3 sets denied, because each entry is trimmed.
        for (String v : text(update, "deny_version").split(",")) {
            denied |= v.trim().equals(version);
        }
        // A blank down_url never offers an update, not even for a denied version.
        if (!url.trim().isEmpty() && (denied || compare(version, latest) < 0)) {
            SettingActivity.showUpdateDialog(activity, latest, text(update, "description"), url);
        } else {
            Toaster.show("已是最新版本");
        }
    }

    private static String text(JsonObject o, String key) {
        // Missing or null keys read as an empty string, so the splits and compares that follow
        // need no null checks.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Compares dotted version names part by part, as numbers. */
    static int compare(String a, String b) {
        // Missing parts count as 0, and each part keeps only its digits. So compare("1.2", "1.10")
        // compares 2 with 10 and returns -1, "1.2" and "1.2.0" are equal, and "1.2-beta" reads as
        // 1 and 2.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        // A part with no digits, such as "beta", counts as 0.
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
