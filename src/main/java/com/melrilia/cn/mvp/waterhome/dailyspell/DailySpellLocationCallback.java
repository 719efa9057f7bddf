/*
 * DailySpellActivity.initViews hands this callback to LocationHelper when a merchant id exists. It
 * keeps the activity, while its onLocationReceived has an empty body.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

class DailySpellLocationCallback implements LocationHelper.LocationCallback {
    final DailySpellActivity activity;

    DailySpellLocationCallback(DailySpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double longitude, double latitude,
                                   String cityCode, BDLocation bdLocation) {

    }
}
