package unnamed;

/** Dialer settings in the store of PrefsUtil; the value comes before the key. */
public final class Prefs {

    private Prefs() {
    }

    public static Integer getInt(int defaultValue, String key) {
        return PrefsUtil.preferences().getInt(key, defaultValue);
    }

    public static void putInt(int value, String key) {
        PrefsUtil.preferences().edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        return PrefsUtil.getString(key);
    }

    public static boolean getBoolean(String key) {
        return PrefsUtil.getBoolean(key);
    }
}
