/*
 * Drives a settings screen. It shows rows for promoter, update, about, protocol and privacy, an
 * exit button, and the current version appended to the update label. Each row's click goes to
 * SettingClickListener with its own code. checkUpdate runs SettingTask off the main thread, and
 * showUpdateDialog shows a confirm/cancel dialog carrying a download URL. As a DownloadListener,
 * the activity posts start, progress and success to the UI thread and, on success, opens the
 * downloaded APK from the external cache directory with the installer.
 */
package com.calbevo.khgg.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.calbevo.khgg.R;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DialogClickListener;
import unnamed.DownloadListener;
import unnamed.DownloadStateRunnable;
import unnamed.ProgressRunnable;
import unnamed.SettingClickListener;
import unnamed.SettingTask;
import unnamed.SimpleObserver;
import unnamed.UpdateConfirmListener;
import unnamed.ViewClickListener;

public class SettingActivity extends BaseActivity implements DownloadListener {
    public static final int defaultCode = 0;
    /**
     * Must hold the downloaded file's name inside getExternalCacheDir by the time
     * onDownloadSuccess runs.
     */
    public String apkFileName;
    public RelativeLayout addPromoterLayout;
    public RelativeLayout updateLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout protocolLayout;
    public RelativeLayout privacyLayout;
    public ProgressDialog progressDialog;

    @Override
    public final void onDownloadStart() {
        // UI work goes through runOnUiThread, so these callbacks may arrive on any thread; codes 0
        // and 1 mark start and success.
        runOnUiThread(new DownloadStateRunnable(this, 0));
    }

    @Override
    public final void onDownloadSuccess() {
        runOnUiThread(new DownloadStateRunnable(this, 1));
        File file = new File(getExternalCacheDir() + "/" + this.apkFileName);
        // On API 27 and up, a missing install-packages permission opens the system's
        // unknown-sources page for this package. openApkFile is still called straight away,
        // without waiting for the user to come back.
        if (Build.VERSION.SDK_INT > 26) {
            if (XXPermissions.isGrantedPermission(this, PermissionLists.getRequestInstallPackagesPermission())) {
                openApkFile(file);
                return;
            }
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            openApkFile(file);
            return;
        }
        openApkFile(file);
    }

    @Override
    public final void onDownloadProgress(int i) {
        // Forwards the progress value with code 5.
        runOnUiThread(new ProgressRunnable(i, 5,this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        this.addPromoterLayout = (RelativeLayout) findViewById(R.id.add_promoter);
        this.updateLayout = (RelativeLayout) findViewById(R.id.update);
        this.aboutLayout = (RelativeLayout) findViewById(R.id.about);
        this.protocolLayout = (RelativeLayout) findViewById(R.id.protocol);
        this.privacyLayout = (RelativeLayout) findViewById(R.id.privacy);
        // Created once here with a "requesting" message.
        this.progressDialog = AppUtils.createProgressDialog(this, "请求中");
        ((TextView) findViewById(R.id.exit)).setOnClickListener(new ViewClickListener(6,this));
        SpannableString spannableString = new SpannableString("(当前版本:" + AppUtils.getVersionName(this) + ")");
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the grey colour and the 38-pixel size cover the
        // whole appended version string.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString.length(), 33);
        spannableString.setSpan(new AbsoluteSizeSpan(38), 0, spannableString.length(), 33);
        ((TextView) findViewById(R.id.tv_update)).append(spannableString);
        // Under any package name other than this one, the add-promoter and about rows are hidden.
        if (!getPackageName().equals("com.calbevo.khgg")) {
            this.addPromoterLayout.setVisibility(View.GONE);
            this.aboutLayout.setVisibility(View.GONE);
        }
        // Codes 0 to 5 distinguish the back button and the five rows.
        findViewById(R.id.finish).setOnClickListener(new SettingClickListener(this,defaultCode));
        this.addPromoterLayout.setOnClickListener(new SettingClickListener(this,1));
        this.updateLayout.setOnClickListener(new SettingClickListener(this,2));
        this.aboutLayout.setOnClickListener(new SettingClickListener(this,3));
        this.protocolLayout.setOnClickListener(new SettingClickListener(this,4));
        this.privacyLayout.setOnClickListener(new SettingClickListener(this,5));
    }

    /**
     * The same string goes to both the task and the observer, each with code 1.
     */
    public final void checkUpdate(String str) {
        Observable.create(new SettingTask(this, str, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver(this, str, 1));
    }

    /**
     * API 24 and up needs a content Uri from a FileProvider whose authority is the package name
     * plus ".android7.fileprovider", with read access granted to the installer. Older versions use
     * a file Uri. Any failure, such as an unmatched authority, is printed and no installer
     * appears.
     */
    public final void openApkFile(File file) {
        Uri uri;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".android7.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
                intent.setAction("android.intent.action.VIEW");
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first string goes into the new-version title in parentheses and the second into the body
     * text. Cancel uses DialogClickListener code 24; confirm gets the URL and the dialog with code
     * 4.
     */
    public static void showUpdateDialog(SettingActivity settingActivity, String updateInfo, String version, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity, R.style.MyDialog);
        View dialogView = LayoutInflater.from(settingActivity).inflate(R.layout.dialog_update, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView contentView = (TextView) dialogView.findViewById(R.id.content);
        TextView versionView = (TextView) dialogView.findViewById(R.id.newVer);
        Button confirmButton = (Button) dialogView.findViewById(R.id.confirm);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);
        versionView.setText("新版本更新信息(" + updateInfo + ") ");
        contentView.setText(version);
        cancelButton.setOnClickListener(new DialogClickListener(dialog, 24));
        confirmButton.setOnClickListener(new UpdateConfirmListener(settingActivity,url, dialog,4));
        dialog.show();
    }
}
