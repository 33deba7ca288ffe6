package com.hjq.permissions.permission.base;

/** Stand-in for the permissions library's permission type: a named Android permission. */
public interface IPermission {

    String getPermissionName();
}
