/*
 * Handles a tap on a row's waiting-period icon. It asks the adapter to show the waiting-period
 * popup, passing the planId of the model captured when the row was bound.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;

class WaitTimeClickListener implements android.view.View.OnClickListener {
    final HelpCredentialsAdapter adapter;
    final HelpCredentialsModel model;

    WaitTimeClickListener(HelpCredentialsAdapter helpcredentialsadapter, HelpCredentialsModel helpcredentialsmodel) {
        super();
        adapter = helpcredentialsadapter;
        model = helpcredentialsmodel;
    }

    @Override
    public void onClick(View view) {
        adapter.showWaitTimeInfo(model.planId);
    }
}
