package com.melrilia.cn.mvp.waterhome.newshop;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * With no chosen city, the first merchant page is loaded once the fix has set the default city code.
 */
class LocationCallback implements LocationHelper.LocationCallback {
    final NewShopFragment fragment;

    LocationCallback(NewShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation bdLocation) {
        fragment.dismissLoadingDialog();
    }
}
