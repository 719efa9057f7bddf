package com.melrilia.cn.util;

import android.provider.Settings;

import com.melrilia.cn.ContextApplication;

/**
 * The device id sent with login requests: the system's ANDROID_ID, or "" when unknown.
 */
public class DeviceUtil {

    public static String getDeviceId() {
        String id = null;
        if (ContextApplication.getAppContext() != null) {
            id = Settings.Secure.getString(ContextApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }
}
