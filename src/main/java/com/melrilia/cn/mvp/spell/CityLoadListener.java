package com.melrilia.cn.mvp.spell;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * With no chosen city, the first page waits for the member's position and then loads.
 */
class CityLoadListener implements LocationHelper.LocationCallback {
    final SpellFragment fragment;

    CityLoadListener(SpellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        fragment.dismissLoadingDialog();
    }
}
