/*
 * Handles the location result requested in initView. It shows the located name only when no chosen
 * city is saved. It always shows the recent grid. It removes saved entries with the located city's
 * id and puts the located city first in selectedCities, then copies that list into recentCities
 * for the grid. Nothing is saved to preferences here.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

class LocateUpdateCallback implements LocationHelper.LocationCallback {
    final AddressActivity activity;

    LocateUpdateCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String street, BDLocation bdLocation) {
        if (activity.cityPreferences.getCity(AppConstants.KEY_CITY) == null || TextUtils.isEmpty(activity.cityPreferences.getCity(AppConstants.KEY_CITY).name)) {
            activity.locatedCity = bdLocation.getCity();
            activity.mAddressTv.setText(activity.locatedCity);
        }
        activity.recentGridView.setVisibility(View.VISIBLE);
        CityModel locateCity = new CityModel();
        locateCity.name = bdLocation.getCity();
        locateCity.isShowPosition = true;
        // Same id and pid derivation as in InitialLocateCallback: "110105" gives "110100" and
        // "110000".
        locateCity.id = bdLocation.getAdCode().substring(0, bdLocation.getAdCode().length() - 2) + "00";
        locateCity.pid = locateCity.id.substring(0, bdLocation.getAdCode().length() - 4) + "0000";

        for (int i = 0; i < activity.selectedCities.size(); i++) {
            if (locateCity.id.equals(activity.selectedCities.get(i).id)) {
                activity.selectedCities.remove(activity.selectedCities.get(i));
            }
        }

        // The located entry is always placed first, even if an earlier located entry remains.
        activity.selectedCities.add(0, locateCity);
        activity.recentCities.clear();
        activity.recentCities.addAll(activity.selectedCities);
        activity.recentAdapter.notifyDataSetChanged();
    }
}
