package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.baidu.location.BDLocation;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

/**
 * With a location fix, asks for a merchant near it for the blessing's order (payId).
 */
class BlessLocationListener implements LocationHelper.LocationCallback {
    final BlessForHeActivity activity;

    BlessLocationListener(BlessForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        activity.mPresenter.requestRandomMerchant(AppConstants.token, activity.payId, lat, lon);
    }
}
