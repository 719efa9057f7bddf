package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.baidu.location.BDLocation;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

/**
 * With a location fix, asks for a merchant near it to show in the pay popup.
 */
class LocationListener implements LocationHelper.LocationCallback {
    final HelpForHeActivity activity;

    LocationListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        activity.mPresenter.requestRandomMerchant(AppConstants.token, "", lat, lon);
    }
}
