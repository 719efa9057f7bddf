package com.melrilia.cn.mvp.waterhome;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * First fix when no city was chosen yet: the located city becomes the chosen one.
 */
class LocationListener implements BDLocationListener {
    final WaterHomeFragment fragment;
    final LocationClient client;

    LocationListener(WaterHomeFragment fragment, LocationClient client) {
        this.fragment = fragment;
        this.client = client;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            WaterHomeFragment.applyLocation(fragment, location);
            client.stop();
        }
    }
}
