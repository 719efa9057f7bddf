/*
 * Stores the token on the activity, then either starts the third-party login or hides the loading
 * dialog.
 */
package com.melrilia.cn.mvp.login;

import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Runs on the main thread after Weibo granted a token: signs in with it.
 */
class WeiboLoginRunnable implements Runnable {
    final LoginActivity activity;
    final Oauth2AccessToken token;

    WeiboLoginRunnable(LoginActivity activity, Oauth2AccessToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void run() {
        // The token is stored even when it is null or empty.
        activity.accessToken = token;
        if (token != null && !TextUtils.isEmpty(token.getToken())) {
            activity.showLoading();
            activity.presenter.loginByThirdParty(null, token.getToken(), null, 2, 11);
        } else {
            // Without a usable token, no login is tried.
            activity.hideLoading();
        }
    }
}
