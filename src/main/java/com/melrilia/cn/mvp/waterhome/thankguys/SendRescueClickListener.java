/*
 * Click handler for the picture button in each row. It opens the rescue-and-bless compose screen
 * for users who are logged in and the login screen for everyone else. It uses the adapter's
 * context to start whichever activity it chooses.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.util.PreferenceHelper;

class SendRescueClickListener implements View.OnClickListener {
    final ThankGuysAdapter adapter;

    SendRescueClickListener(ThankGuysAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent();
        // Both conditions must hold to count as logged in: the saved login flag is true and the
        // shared token is not the empty string. If either fails, the user is sent to log in.
        if (PreferenceHelper.getInstance(this.adapter.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
            intent.setClass(this.adapter.mContext, SendRescueAndBlessActivity.class);
        } else {
            intent.setClass(this.adapter.mContext, LoginActivity.class);
        }
        // The Intent has no extras, so the target screen opens with no data about the tapped row.
        this.adapter.mContext.startActivity(intent);
    }
}
