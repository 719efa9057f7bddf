package com.melrilia.cn.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with a number filled in; the user places the call.
 */
public class PhoneUtils {

    public static void callPhone(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void call(String phone, Context context) {
        callPhone(phone, context);
    }

    public static void dial(String phone, Context context) {
        callPhone(phone, context);
    }
}
