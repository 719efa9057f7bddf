package com.melrilia.cn.ronglianIM;

import android.content.Context;

/**
 * Holds the application context for the chat helpers.
 */
public class ImContextHelper {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
