/*
 * Opens one SharedPreferences file from the application context, so the store does not hold an
 * activity. Getters default to false and to the empty string, and setters write with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store, shared with Prefs and others.SpUtils. Setters take the value first
 * and the key second.
 */
public final class PrefsUtil {
    private static SharedPreferences preferences;

    private PrefsUtil() {
    }

    /**
     * Must run before any other call; until then preferences() returns null and the getters and
     * setters throw NullPointerException.
     */
    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("khgg_settings", Context.MODE_PRIVATE);
    }

    public static SharedPreferences preferences() {
        return preferences;
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply updates memory at once and writes the file in the background, so a read right after
     * already sees the value.
     */
    public static void putBoolean(boolean value, String key) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }
}
