/*
 * Handles a tap in the recent grid. It moves the tapped city to the front of selectedCities,
 * behind a leading located entry, then trims, saves the list and chosen city, and closes the
 * screen.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.AppConstants;

class RecentCityClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    RecentCityClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes recentCities, which can differ from selectedCities when
        // InitialLocateCallback has prepended the located city to recentCities alone.
        for (int i = 0; i < activity.selectedCities.size(); i++) {
            if (activity.recentCities.get(position).id.equals(activity.selectedCities.get(i).id)) {
                activity.selectedCities.remove(activity.selectedCities.get(i));
            }
        }
        // When the list is empty after removal, the tapped city becomes its only entry.
        if (activity.selectedCities.size() > 0) {
            if (activity.selectedCities.get(0).isShowPosition) {
                activity.selectedCities.add(1, activity.recentCities.get(position));
            } else {
                activity.selectedCities.add(0, activity.recentCities.get(position));
            }

            if (activity.selectedCities.size() > activity.maxRecentSize) {
                activity.selectedCities.remove(activity.selectedCities.size() - 1);
            }
        } else {
            // A one-entry list needs no trimming.
            activity.selectedCities.add(activity.recentCities.get(position));
        }
        activity.cityPreferences.saveCityList(AppConstants.KEY_RECENT_CITIES, activity.selectedCities);
        activity.cityPreferences.saveCity(AppConstants.KEY_CITY, activity.recentCities.get(position));
        activity.finish();
    }
}
