package com.umeng.umcrash;

import android.util.Log;

/** Stand-in for the crash-report service: writes the custom error log to the Android log. */
public final class UMCrash {

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable error, String tag) {
        Log.e("UMCrash", tag, error);
    }

    public static void generateCustomLog(String message, String tag) {
        Log.e("UMCrash", tag + ": " + message);
    }
}
