/*
 * Builds a VersionedHandler for the running device and attaches the given adapter before returning
 * it.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;
import android.os.Build;

/**
 * Chooses the implementation by the platform API level.
 */
public final class PickerFactory {

    public static VersionedHandler create(Context context, MerchantAdapter adapter) {
        VersionedHandler handler;
        // For example, API level 7 fails the first test and passes the second, giving
        // EclairHandler; level 8 and above gets FroyoHandler.
        if (Build.VERSION.SDK_INT < 5) {
            handler = new PreEclairHandler(context);
        } else if (Build.VERSION.SDK_INT < 8) {
            handler = new EclairHandler(context);
        } else {
            handler = new FroyoHandler(context);
        }
        handler.setAdapter(adapter);
        return handler;
    }
}
