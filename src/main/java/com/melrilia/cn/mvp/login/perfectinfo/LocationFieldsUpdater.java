/*
 * Fills the province and city from a location fix, writing the same activity fields and text views
 * that the area picker writes.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

class LocationFieldsUpdater implements LocationHelper.LocationCallback {

    final PerfectInfoActivity activity;

    LocationFieldsUpdater(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String imei, BDLocation location) {
        activity.province = location.getProvince();
        activity.mProvinceTv.setText(activity.province);
        activity.city = location.getCity();
        activity.mCityTv.setText(activity.city);
    }
}
