/*
 * Exposes two deprecated lookups of a device identifier, one from a loaded device record and one
 * from the store singleton. Each returns the same fixed string of 'f' characters when its source
 * is null or empty.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.util.StringUtils;

public class UTDevice {
    private static String getCachedUtdid(Context context) {
        DeviceRecord load = DeviceRecordLoader.load(context);
        // A missing record and a blank identifier both get the fallback.
        if (load == null || StringUtils.isEmpty(load.getUtdid())) {
            return "ffffffffffffffffffffffff";
        }
        return load.getUtdid();
    }

    private static String getUtdidForUpdateFromStore(Context context) {
        String utdid = DeviceStore.getInstance(context).getUtdid();
        if (utdid == null || StringUtils.isEmpty(utdid)) {
            return "ffffffffffffffffffffffff";
        }
        return utdid;
    }

    @Deprecated
    public static String getUtdid(Context context) {
        return getCachedUtdid(context);
    }

    @Deprecated
    public static String getUtdidForUpdate(Context context) {
        return getUtdidForUpdateFromStore(context);
    }
}
