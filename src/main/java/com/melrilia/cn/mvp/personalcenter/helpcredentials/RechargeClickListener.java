/*
 * Opens the recharge screen for a row, passing the whole model as the Parcelable "model" extra.
 * Extras are parcelled when the activity starts, so the recharge screen gets a copy rebuilt
 * through HelpCredentialsModel.CREATOR, not this object.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.RechargeActivity;

class RechargeClickListener implements android.view.View.OnClickListener {
    final HelpCredentialsAdapter adapter;
    final HelpCredentialsModel model;

    RechargeClickListener(HelpCredentialsAdapter helpcredentialsadapter, HelpCredentialsModel helpcredentialsmodel) {
        super();
        adapter = helpcredentialsadapter;
        model = helpcredentialsmodel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RechargeActivity.class);
        intent.putExtra("model", model);
        adapter.context.startActivity(intent);
    }
}
