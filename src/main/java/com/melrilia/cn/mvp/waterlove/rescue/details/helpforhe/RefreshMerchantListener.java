package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.common.AppConstants;

/**
 * Asks for another merchant near the last location fix; the open popup shows it.
 */
class RefreshMerchantListener implements View.OnClickListener {
    final HelpForHeActivity activity;

    RefreshMerchantListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.requestRandomMerchant(AppConstants.token, "",
                ContextApplication.defaultLatitude, ContextApplication.defaultLongitude);
    }
}
