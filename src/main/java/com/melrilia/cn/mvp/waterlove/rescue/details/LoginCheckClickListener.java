/*
 * Puts a dynamic row click behind a login check: a logged-out user is sent to the login screen,
 * and everyone else reaches the adapter's item listener.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class LoginCheckClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final int position;

    /**
     * position is fixed when the listener is created at bind time.
     */
    LoginCheckClickListener(DynamicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The stored login flag must be true and the token must not equal ""; otherwise the item
        // listener is skipped.
        if(!PreferenceHelper.getInstance(adapter.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)){
            adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
            return;
        }
        adapter.listener.onItemClick(v, position);
    }
}
