/*
 * Thin wrappers over android.util.Log. Callers pass tagOf(their class) as the tag.
 */
package com.melrilia.cn.ronglianIM;

import android.util.Log;

/**
 * Log helper of the chat code: one tag per class.
 */
public class Logger {

    public static String tagOf(Class<?> cls) {
        // The tag is the class's simple name, without package.
        return cls.getSimpleName();
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg) {
        // Messages without a tag share the fixed tag "Logger".
        Log.e("Logger", msg);
    }
}
