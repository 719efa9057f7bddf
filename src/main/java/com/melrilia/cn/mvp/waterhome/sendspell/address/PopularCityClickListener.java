/*
 * Handles a tap in the popular grid. It moves the tapped city to the front of the saved recent
 * list, behind the located city if that entry leads, and trims the list to maxRecentSize by one
 * removal. It saves the list and the chosen city, then closes the screen. The position indexes
 * popularCities directly, because the grid's adapter holds that list.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.AppConstants;

class PopularCityClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    PopularCityClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < activity.selectedCities.size(); i++) {
            if (activity.popularCities.get(position).id.equals(activity.selectedCities.get(i).id)) {
                activity.selectedCities.remove(activity.selectedCities.get(i));
            }
        }
        // Example: [located X, A] plus tapped P gives [X, P, A].
        if (!activity.selectedCities.isEmpty() && activity.selectedCities.get(0).isShowPosition) {
            activity.selectedCities.add(1, activity.popularCities.get(position));
        } else {
            activity.selectedCities.add(0, activity.popularCities.get(position));
        }
        if (activity.selectedCities.size() > activity.maxRecentSize) {
            activity.selectedCities.remove(activity.selectedCities.size() - 1);
        }

        activity.cityPreferences.saveCityList(AppConstants.KEY_RECENT_CITIES, activity.selectedCities);
        activity.cityPreferences.saveCity(AppConstants.KEY_CITY, activity.popularCities.get(position));
        activity.finish();
    }
}
