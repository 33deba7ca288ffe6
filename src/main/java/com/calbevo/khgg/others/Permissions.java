/*
 * Checks and requests the storage access needed for file import through XXPermissions, asking for
 * MANAGE_EXTERNAL_STORAGE on API 33 and above and for the read and write external storage pair
 * below that. A request runs the caller's Runnable once the whole set is granted. On a permanent
 * denial it shows a DialogX prompt that opens the system permission page, where a grant also runs
 * the Runnable.
 */
package com.calbevo.khgg.others;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

public class Permissions {

    /**
     * Returns true only if every permission in the version-dependent set is already granted, and
     * never prompts the user.
     */
    public static Boolean ExternalStorage(Context context) {

        if (XXPermissions.isGranted(context, Build.VERSION.SDK_INT >= 33 ?
                new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"} :
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            return true;
        }
        return false;

    }
    public static void ExternalStorageRequest(Context context, Runnable onGranted) {

        String[] permissions = (Build.VERSION.SDK_INT >= 33 ?
                new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"} :
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is false when only part of the set was granted, for example read but not
                // write below API 33. That case is reported with a toast and the callback is not
                // run.
                if (all) {
                    if (onGranted != null) {
                        onGranted.run();
                    }
                } else {
                    Toaster.show("获取权限失败,文件导入功能无法正常使用");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the system will no longer show its own prompt, so the only
                // route left is the app's permission settings page.
                if (never) {
                    MessageDialog.show("提示", "权限不足无法正常使用,请开启权限", "去开启").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // Here permissions is the denied list passed to onDenied, not the
                            // outer array, so the settings page asks only for what is still
                            // missing. The cast throws ClassCastException unless the context given
                            // to ExternalStorageRequest is an Activity.
                            XXPermissions.startPermissionActivity((Activity) context, permissions, new OnPermissionPageCallback() {
                                @Override
                                public void onGranted() {
                                    if (onGranted != null) {
                                        onGranted.run();
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    Toaster.show("开启权限失败,该功能无法使用");
                                }
                            });
                            // Returning false lets DialogX close the prompt after the button is
                            // tapped.
                            return false;
                        }
                    });
                } else {
                    Toaster.show("获取权限失败,文件导入功能无法正常使用");
                }
            }
        });
    }

}
