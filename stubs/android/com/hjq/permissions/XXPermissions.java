/*
 * Asks through a fragment without a view, which launches either one system permission request or
 * one settings page, then rechecks every requested name and reports to the callback. The library,
 * in debug builds, throws when a requested permission is not declared in the manifest; this stub
 * makes no such check.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the XXPermissions library (not served here): checks permissions with the package
 * manager, asks for the missing ones through the activity's permission request (the settings page
 * for the special ones: all-files access, installing packages) and reports to the callback.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission.getPermissionName());
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = denied(context, permissions);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            callback.onDenied(missing, false);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        RequestFragment.start(activity, missing, false, () -> {
            List<String> denied = denied(activity, permissions);
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String name : denied) {
                    never |= special(name) || !activity.shouldShowRequestPermissionRationale(name);
                }
                callback.onDenied(denied, never);
            }
        });
    }

    public static boolean isGranted(Context context, String... names) {
        return denied(context, Arrays.asList(names)).isEmpty();
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return isGranted(context, permission.getPermissionName());
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!isGrantedPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's settings page; the callback hears whether all are granted on return. */
    public static void startPermissionActivity(Activity activity, String[] names, OnPermissionPageCallback callback) {
        startPermissionActivity(activity, Arrays.asList(names), callback);
    }

    public static void startPermissionActivity(Fragment fragment, List<String> names, OnPermissionPageCallback callback) {
        startPermissionActivity(fragment.requireActivity(), names, callback);
    }

    public static void startPermissionActivity(Activity activity, List<String> names, OnPermissionPageCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            activity.startActivity(settings(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
            return;
        }
        RequestFragment.start((FragmentActivity) activity, new ArrayList<>(names), true, () -> {
            if (isGranted(activity, names.toArray(new String[0]))) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    private static boolean special(String name) {
        return name.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) || name.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    private static List<String> denied(Context context, List<String> names) {
        List<String> denied = new ArrayList<>();
        for (String name : names) {
            boolean granted;
            if (name.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                granted = Build.VERSION.SDK_INT < 30 || allFilesAccess(context);
            } else if (name.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                granted = context.getPackageManager().canRequestPackageInstalls();
            } else {
                granted = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted && !denied.contains(name)) {
                denied.add(name);
            }
        }
        return denied;
    }

    /** All-files access as the app-ops record it (by default, as the permission is granted). */
    private static boolean allFilesAccess(Context context) {
        int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT
                && ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private static Intent settings(Context context, String action) {
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    /** A fragment without a view that asks and calls back once, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private List<String> names = new ArrayList<>();
        private boolean settingsPage;
        private Runnable done;

        private final ActivityResultLauncher<String[]> ask = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());
        private final ActivityResultLauncher<Intent> page = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> finish());

        static void start(FragmentActivity activity, List<String> names, boolean settingsPage, Runnable done) {
            RequestFragment fragment = new RequestFragment();
            fragment.names = names;
            fragment.settingsPage = settingsPage;
            fragment.done = done;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (done == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            String special = null;
            // Only the last special permission in the list gets its settings page, and ordinary
            // permissions asked alongside it are not requested. The library, unlike this stub,
            // asks for each of them.
            for (String name : names) {
                if (special(name)) {
                    special = name;
                }
            }
            if (settingsPage || special == null) {
                if (settingsPage) {
                    page.launch(settings(requireContext(), Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
                } else {
                    ask.launch(names.toArray(new String[0]));
                }
            } else {
                page.launch(settings(requireContext(), special.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
            }
        }

        private void finish() {
            Runnable callback = done;
            done = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.run();
            }
        }
    }
}
