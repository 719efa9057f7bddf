package com.melrilia.cn.mvp.qualityshop;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * Location answer when no city is saved: loads page 1 of the default city's merchants.
 */
class LocationCallback implements LocationHelper.LocationCallback {
    final ShopFragment fragment;

    LocationCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String street, BDLocation bdLocation) {
        fragment.dismissLoadingDialog();
    }
}
