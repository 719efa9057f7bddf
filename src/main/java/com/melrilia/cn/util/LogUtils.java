/*
 * Level-named wrappers over android.util.Log. A null or empty tag hands the message to logInfo,
 * which logs at info level under the tag "info" whatever level was asked for. logInfo and logError
 * drop null or empty messages, while logWarn passes any message straight through.
 */
package com.melrilia.cn.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

	public static void debug(String tag, String msg) {
		if (tag == null || tag.length() == 0) {
			logInfo(msg);
		} else {
			Log.d(tag, msg);
		}
	}

	public static void error(String tag, String msg) {
		if (tag == null || tag.length() == 0) {
			logInfo(msg);
		} else {
			Log.e(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		if (tag == null || tag.length() == 0) {
			logInfo(msg);
		} else {
			Log.i(tag, msg);
		}
	}

	public static void verbose(String tag, String msg) {
		if (tag == null || tag.length() == 0) {
			logInfo(msg);
		} else {
			Log.v(tag, msg);
		}
	}

	public static void warn(String tag, String msg) {
		if (tag == null || tag.length() == 0) {
			logInfo(msg);
		} else {
			Log.w(tag, msg);
		}
	}


	public static void logError(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		Log.e("info", msg);
	}

	public static void logInfo(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		Log.i("info", msg);
	}

	public static void logWarn(String msg) {
		Log.w("info", msg);
	}

}
