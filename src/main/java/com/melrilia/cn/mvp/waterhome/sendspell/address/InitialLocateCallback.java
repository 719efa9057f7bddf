/*
 * Handles a location result from a tap on the location row. It shows the located city name and
 * builds a CityModel marked as the located city. It adds that city to selectedCities when no entry
 * has the same id, and saves it as the chosen city. It also puts the city first in the recent grid
 * unless the grid already starts with a located entry. It does not save the recent list.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;

import com.baidu.location.BDLocation;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

class InitialLocateCallback implements LocationHelper.LocationCallback {
    final AddressActivity activity;

    InitialLocateCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String street, BDLocation bdLocation) {
        activity.locatedCity = bdLocation.getCity();
        activity.mAddressTv.setText(activity.locatedCity);
        activity.recentGridView.setVisibility(View.VISIBLE);

        CityModel locateCity = new CityModel();
        locateCity.name = activity.locatedCity;
        locateCity.isShowPosition = true;
        // The id replaces the last two characters of the ad code with "00", and pid replaces the
        // last four with "0000". Example: "110105" gives id "110100" and pid "110000". The ad code
        // needs at least four characters for these substrings.
        locateCity.id = bdLocation.getAdCode().substring(0, bdLocation.getAdCode().length() - 2) + "00";
        locateCity.pid = locateCity.id.substring(0, bdLocation.getAdCode().length() - 4) + "0000";
        boolean isExistedCity = false;
        for (int i = 0; i < activity.selectedCities.size(); i++) {
            if (locateCity.id.equals(activity.selectedCities.get(i).id)) {
                isExistedCity = true;
            }
        }
        if (!isExistedCity) {
            activity.selectedCities.add(0, locateCity);
        }

        activity.cityPreferences.saveCity(AppConstants.KEY_CITY, locateCity);
        // Only the first grid entry is checked, so a located entry already at the front is not
        // added again.
        if (activity.recentCities.size() > 0) {
            if (activity.recentCities.get(0).isShowPosition) {
                return;
            }
        }
        activity.recentCities.add(0, locateCity);
        activity.recentAdapter.notifyDataSetChanged();
    }
}
