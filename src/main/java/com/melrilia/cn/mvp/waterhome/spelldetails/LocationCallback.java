package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.baidu.location.BDLocation;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

/**
 * Loads the spell's details with the member's own position, so the shop's distance is his.
 */
class LocationCallback implements LocationHelper.LocationCallback {
    final SpellDetailsActivity activity;

    LocationCallback(SpellDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        activity.presenter.loadNearbyMerchants(AppConstants.token, lon, lat, activity.spellId);
    }
}
