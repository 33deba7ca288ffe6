/*
 * Getters return bare names, not the library's fuller permission objects.
 */
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/** Stand-in for the permissions library's list of permissions, those the app asks for. */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCallPhonePermission() {
        return () -> Manifest.permission.CALL_PHONE;
    }

    public static IPermission getReadCallLogPermission() {
        return () -> Manifest.permission.READ_CALL_LOG;
    }

    public static IPermission getReadPhoneStatePermission() {
        return () -> Manifest.permission.READ_PHONE_STATE;
    }

    public static IPermission getRequestInstallPackagesPermission() {
        return () -> Manifest.permission.REQUEST_INSTALL_PACKAGES;
    }
}
