/*
 * Closes the login popup and opens LoginActivity from the scroll listener's context when the
 * popup's confirm button is clicked.
 */
package com.melrilia.cn.view.listener;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;

class LoginClickListener implements View.OnClickListener {
    final LoginScrollListener scrollListener;

    LoginClickListener(LoginScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it is gone before the login screen starts.
        scrollListener.popupWindow.dismiss();
        Intent intent = new Intent(scrollListener.context, LoginActivity.class);
        scrollListener.context.startActivity(intent);
    }
}
