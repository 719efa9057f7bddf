package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * With no chosen city, the first goods page is loaded once the fix has set the default city code.
 */
class LocationListener implements LocationHelper.LocationCallback {
    final TwoPeopleWorldActivity activity;

    LocationListener(TwoPeopleWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation bdLocation) {
        activity.loadGoods();
    }
}
