/*
 * Opens the rescue-and-bless send screen from a row's icon, or the login screen otherwise. It
 * starts the activity through the adapter's context, which the activity supplied when it built the
 * adapter.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.util.PreferenceHelper;

class SendRescueClickListener implements View.OnClickListener {
  final OnlineServiceAdapter adapter;

  SendRescueClickListener(OnlineServiceAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    // Both checks must pass: a true login flag with an empty token still leads to the login
    // screen.
    if (PreferenceHelper.getInstance(adapter.context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
        && !"".equals(AppConstants.token)) {
      intent.setClass(adapter.context, SendRescueAndBlessActivity.class);
    } else {
      intent.setClass(adapter.context, LoginActivity.class);
    }
    adapter.context.startActivity(intent);
  }
}
