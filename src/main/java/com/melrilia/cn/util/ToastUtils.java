package com.melrilia.cn.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The update package's single-toast helper, called with the context to show it in.
 */
public class ToastUtils extends com.melrilia.cn.update.ToastUtils {

    public static void show(Context context, String text) {
        showOnUiThread(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
