package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * With no cached city the first page of shops waits for the member's position.
 */
class CityLocationListener implements LocationHelper.LocationCallback {
    final SelectShopActivity activity;

    CityLocationListener(SelectShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        activity.reloadShops();
    }
}
