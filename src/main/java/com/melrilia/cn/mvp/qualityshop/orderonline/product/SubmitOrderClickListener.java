/*
 * Handles the submit-order button. Logged-out users go to the login screen, with the same check as
 * SendSpellClickListener. Otherwise the hosting activity either finishes, or SubmitOrderActivity
 * opens with the group number, shop id and order type.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderActivity;
import com.melrilia.cn.util.PreferenceHelper;

class SubmitOrderClickListener implements View.OnClickListener {
    final ProductFragment fragment;

    SubmitOrderClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (!PreferenceHelper.getInstance(fragment.context)
                .getBoolean(AppConstants.KEY_IS_LOGIN, false) ||
                "".equals(AppConstants.token)) {
            intent.setClass(fragment.context, LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            // Only when firstOrderStatus is "0" and orderType is "6" does the hosting activity
            // just finish. Any other pair, for example status "1" with type "6", opens
            // SubmitOrderActivity.
            if("0".equals(OrderOnlineActivity.firstOrderStatus) && "6".equals(fragment.orderType)){
                fragment.getActivity().finish();
            } else {
                intent.setClass(fragment.context, SubmitOrderActivity.class);
                intent.putExtra("orderNo", fragment.groupNo);
                intent.putExtra("merchantId", fragment.shopId);
                intent.putExtra("type", fragment.orderType);
                fragment.startActivity(intent);
            }
        }
    }
}
