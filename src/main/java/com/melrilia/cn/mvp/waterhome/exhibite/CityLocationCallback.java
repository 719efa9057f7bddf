package com.melrilia.cn.mvp.waterhome.exhibite;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * Loads the exhibition for the chosen city, or for the located city when none was chosen yet.
 */
class CityLocationCallback implements LocationHelper.LocationCallback {
    final DailySpellExhibiteActivity activity;

    CityLocationCallback(DailySpellExhibiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation bdLocation) {
        if (activity.city == null) {
            activity.updateCity(bdLocation);
        }
        activity.presenter.loadSpellDetail(activity.shopId, latitude, longitude, activity.city.id);
    }
}
