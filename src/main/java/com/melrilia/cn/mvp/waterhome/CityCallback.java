package com.melrilia.cn.mvp.waterhome;

import com.baidu.location.BDLocation;
import com.melrilia.cn.util.LocationHelper;

/**
 * Location fix on each start: loads the group buys of the chosen city and, while the fragment has
 * not been stopped, offers to switch when the located city is another one.
 */
class CityCallback implements LocationHelper.LocationCallback {
    final WaterHomeFragment fragment;

    CityCallback(WaterHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        fragment.reloadSpells();
        if (fragment.resumed && fragment.city != null && bdLocation.getCity() != null
                && !bdLocation.getCity().equals(fragment.city.name)) {
            WaterHomeFragment.promptLocationUpdate(fragment, bdLocation);
        }
    }
}
