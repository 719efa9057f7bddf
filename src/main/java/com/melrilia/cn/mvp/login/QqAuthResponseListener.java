/*
 * Handles an auth response by logging the elapsed realtime and passing the JSON to handleQqToken;
 * activity.super() supplies the enclosing LoginActivity that the inner superclass QqAuthListener
 * requires.
 */
package com.melrilia.cn.mvp.login;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

class QqAuthResponseListener extends LoginActivity.QqAuthListener {
    final LoginActivity activity;

    QqAuthResponseListener(LoginActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void handleResponse(JSONObject jsonObject) {
        Log.d("SDKQQAgentPref","AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
        activity.handleQqToken(jsonObject);
    }

}
