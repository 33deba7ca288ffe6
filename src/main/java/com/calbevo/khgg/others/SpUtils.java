/*
 * Each method fetches the shared preferences from PrefsUtil and reads or writes one key.
 */
package com.calbevo.khgg.others;

import unnamed.PrefsUtil;

/** Settings in the store of unnamed.PrefsUtil; here the key comes first. */
public class SpUtils {

    public static String decodeString(String key) {
        // A missing key yields an empty string here; decodeBoolean yields false.
        return PrefsUtil.preferences().getString(key, "");
    }

    public static boolean decodeBoolean(String key) {
        return PrefsUtil.preferences().getBoolean(key, false);
    }

    public static void encode(String key, String value) {
        // apply changes the in-memory value at once and writes it to disk without blocking the
        // caller.
        PrefsUtil.preferences().edit().putString(key, value).apply();
    }

    public static void encode(String key, int value) {
        PrefsUtil.preferences().edit().putInt(key, value).apply();
    }

    public static void encode(String key, boolean value) {
        PrefsUtil.preferences().edit().putBoolean(key, value).apply();
    }
}
