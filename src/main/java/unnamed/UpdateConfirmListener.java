/*
 * On confirm, closes the dialog and downloads the address into update.apk in the external cache on
 * a new thread. The start and percentage callbacks are called from that worker thread. On success,
 * onDownloadSuccess runs on the UI thread. On any failure, DownloadStateRunnable with 1 runs there
 * and a toast is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.calbevo.khgg.activity.SettingActivity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads the new version into the external cache, telling the screen the progress. */
public class UpdateConfirmListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final String url;
    public final AlertDialog dialog;
    public final int index;

    public UpdateConfirmListener(SettingActivity activity, String url, AlertDialog dialog, int index) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.apkFileName = "update.apk";
        // A fixed file name means each download overwrites the previous file.
        File file = new File(activity.getExternalCacheDir() + "/" + activity.apkFileName);
        new Thread(() -> {
            activity.onDownloadStart();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A reply outside the 2xx range is turned into an exception so that it takes the
                // failure path.
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the size is unknown, and then progress stays at 0 for
                // the whole download.
                long total = response.body().contentLength();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: 4096 of 8192 bytes gives 50. Progress is reported only when the
                        // whole percent changes, so there are at most 101 calls.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != last) {
                            last = percent;
                            activity.onDownloadProgress(percent);
                        }
                    }
                }
                // This runs only after both streams close, so the file is complete when success is
                // reported.
                activity.runOnUiThread(activity::onDownloadSuccess);
            } catch (Exception e) {
                activity.runOnUiThread(new DownloadStateRunnable(activity, 1));
                Toaster.show("下载失败,请稍后重试");
            }
        }).start();
    }
}
