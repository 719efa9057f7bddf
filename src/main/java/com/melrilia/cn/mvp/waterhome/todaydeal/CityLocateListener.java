package com.melrilia.cn.mvp.waterhome.todaydeal;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * With no chosen city, the first goods page is loaded once the fix has set the default city code.
 */
class CityLocateListener implements LocationHelper.LocationCallback {
    final TodayDealActivity activity;

    CityLocateListener(TodayDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation bdLocation) {
        activity.reloadGoods();
    }
}
