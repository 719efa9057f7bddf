/*
 * Stateless UI helpers. They convert between dp and px, read screen size, show and hide the soft
 * keyboard, read the app version, and format and compute dates in the server's layout. Several
 * public methods are plain aliases that delegate to one implementation, so a change to dp2px,
 * showKeyboard, hideKeyboard or getCurrentTime affects all of its aliases. Date parsing never
 * throws: unparsable text becomes the current time, which also feeds addDays.
 */
package com.melrilia.cn.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen sizes and dp conversion, the soft keyboard, the app version, and the date texts the
 * screens show ("yyyy-MM-dd HH:mm:ss" on the server, "N天N小时N分钟" for a time left).
 */
public class DensityUtil {
    /**
     * Shared by getCurrentTime and parseDate. Each call builds its own SimpleDateFormat, so no
     * formatter instance is shared between threads.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static int dp2px(Resources resources, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 is 27.5 + 0.5, giving 28px.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Resources resources, float dp) {
        return dp2px(resources, dp);
    }

    public static int dpToPx(Resources resources, float dp) {
        return dp2px(resources, dp);
    }

    public static int px2dp(Resources resources, float px) {
        // The same rounding in reverse: 28px at density 2.75 is 10.18 + 0.5, cast to 10dp.
        return (int) (px / resources.getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Resources resources, float px) {
        return px2dp(resources, px);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void showKeyboard(View view, Context context) {
        // The view is focused first, so the keyboard is requested for it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view, Context context) {
        showKeyboard(view, context);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the view's window token, so any view attached to that window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    public static void toggleSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view argument is not read. HIDE_NOT_ALWAYS leaves a keyboard that was shown forced.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package gives 0 here and an empty string from getVersionName, rather than an
        // exception.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getCurrentTime() {
        // Locale.CHINA fixes the digits and layout whatever the device locale is.
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
    }

    public static String getFormattedTime() {
        return getCurrentTime();
    }

    public static long getTimestamp() {
        // Whole seconds since the epoch, not milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            // Text that doesn't match the layout gives the current time instead of failing.
            return new Date();
        }
    }

    /**
     * The time from end back to start as "N天N小时N分钟"; each part is negative when end is
     * earlier.
     */
    public static String getTimeDiff(Date end, Date start) {
        // Integer division truncates. For example, 1565 minutes gives 1565/1440 = 1天, 125/60 = 2小时
        // and 1565%60 = 5分钟.
        long minutes = (end.getTime() - start.getTime()) / 60000;
        return minutes / (24 * 60) + "天" + minutes % (24 * 60) / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * The same down to the second, "N天N小时N分钟N秒", as the countdowns that read it expect.
     */
    public static String getTimeDifference(Date end, Date start) {
        long seconds = (end.getTime() - start.getTime()) / 1000;
        // Seconds come from the same difference. For example, 93905 s yields 1天2小时5分钟, and 93905 %
        // 60 adds 5秒.
        return getTimeDiff(end, start) + seconds % 60 + "秒";
    }

    /**
     * The date that lies the given number of days after the given server time, as "yyyy-MM-dd".
     */
    public static String addDays(String time, String days) {
        Calendar calendar = Calendar.getInstance();
        // An unparsable time starts the count from now.
        calendar.setTime(parseDate(time));
        // days must be an integer string or parseInt throws. Negative values count back, and month
        // and year roll over.
        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Downloads a picture; called off the main thread. Null when it can't be had.
     */
    public static Bitmap loadBitmap(String url) {
        // Any failure, from a bad URL to the connection, is caught and gives null. decodeStream
        // also returns null for non-image data.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
