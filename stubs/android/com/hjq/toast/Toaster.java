package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the Toaster library (not served here): shows the text as an Android Toast on the
 * main thread, from any thread. The application is taken from the running process.
 */
public final class Toaster {

    private Toaster() {
    }

    public static void show(Object text) {
        show(String.valueOf(text));
    }

    public static void show(CharSequence text) {
        Runnable toast = () -> Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
