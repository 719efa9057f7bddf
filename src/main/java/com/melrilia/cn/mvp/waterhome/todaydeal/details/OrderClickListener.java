/*
 * On click, starts SubmitOrderActivity or LoginActivity. The choice depends on the stored
 * KEY_IS_LOGIN flag, which counts as false when absent, and on AppConstants.token.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class OrderClickListener implements View.OnClickListener {

    final MerchantDetailsActivity activity;

    OrderClickListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One Intent serves both branches; only its target class and extras differ.
        Intent intent = new Intent();
        // Logged-in users go on to submit the order, others are sent to login first
        if (PreferenceHelper.getInstance(((BaseActivity) activity).context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
            intent.setClass(((BaseActivity) activity).context, SubmitOrderActivity.class);
            // orderNo, merchantId and type are read from the activity at click time, so the latest
            // values are sent.
            intent.putExtra("orderNo", activity.orderNo);
            intent.putExtra("merchantId", activity.merchantId);
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
        } else {
            intent.setClass(((BaseActivity) activity).context, LoginActivity.class);
            activity.startActivity(intent);
        }

    }
}
