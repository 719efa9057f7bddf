/*
 * Starts the group-order flow for the current merchant. A user who is not logged in, or whose
 * token is empty, is sent to the login screen instead. Otherwise the merchant's address, shop id
 * and name go to SendSpellActivity.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellActivity;
import com.melrilia.cn.util.PreferenceHelper;

class SendSpellClickListener implements View.OnClickListener {
    final ProductFragment fragment;

    SendSpellClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The stored login flag defaults to false when it is absent, and a token equal to the
        // empty string also routes to login. Either condition is enough.
        if (!PreferenceHelper.getInstance(fragment.context)
                .getBoolean(AppConstants.KEY_IS_LOGIN, false) ||
                "".equals(AppConstants.token)) {
            intent.setClass(fragment.context, LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            intent.setClass(fragment.context, SendSpellActivity.class);
            intent.putExtra("address",fragment.merchant.address);
            intent.putExtra("id",fragment.shopId);
            intent.putExtra("name",fragment.merchant.merchantName);
            fragment.startActivity(intent);
        }
    }
}
