/*
 * Opens the recharge screen from the balance header's button and passes on the credentials model
 * that the activity got in its own "model" extra, under the same key.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.RechargeActivity;

class RechargeClickListener implements View.OnClickListener {

    final BalanceActivity activity;

    RechargeClickListener(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, RechargeActivity.class);
        // The value is read from the activity at click time, so it is the model that initViews
        // loaded.
        intent.putExtra("model",activity.credentialsModel);
        activity.startActivity(intent);
    }
}
