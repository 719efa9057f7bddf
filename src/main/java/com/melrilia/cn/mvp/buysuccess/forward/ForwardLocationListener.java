package com.melrilia.cn.mvp.buysuccess.forward;

import com.baidu.location.BDLocation;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

/**
 * With the member's position, asks for a shop to forward the love to near him.
 */
class ForwardLocationListener implements LocationHelper.LocationCallback {
    final ForwardActivity activity;

    ForwardLocationListener(ForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        activity.presenter.loadRandomMerchant(AppConstants.token, activity.orderNo, lon, lat);
    }
}
