package com.hjq.permissions;

/** Stand-in for the permissions library's callback after the app's settings page. */
public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
