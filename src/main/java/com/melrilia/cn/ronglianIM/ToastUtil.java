package com.melrilia.cn.ronglianIM;

import android.widget.Toast;

/**
 * Short toasts of the chat code, shown with the context ImContextHelper holds.
 */
public class ToastUtil {
    public static void showText(String text) {
        if (ImContextHelper.getContext() != null) {
            Toast.makeText(ImContextHelper.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
