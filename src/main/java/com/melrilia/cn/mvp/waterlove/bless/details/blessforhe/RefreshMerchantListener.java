package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.common.AppConstants;

/**
 * Asks for another merchant near the last location fix; the open popup shows it.
 */
class RefreshMerchantListener implements View.OnClickListener {
    final BlessForHeActivity activity;

    RefreshMerchantListener(BlessForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.requestRandomMerchant(AppConstants.token, activity.payId,
                ContextApplication.defaultLatitude, ContextApplication.defaultLongitude);
    }
}
