/*
 * Handles a tap on a row of the full city list. It maps the row to a city name and finds the city
 * with that name. It then moves that city to the front of the saved recent list, behind the
 * located city if that entry leads, trims the list, saves both the list and the chosen city, and
 * closes the screen.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.AppConstants;

class CityListItemClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    CityListItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view, so list position 1 is indexedNames index 0.
        String temCityName = activity.indexedNames.get(position - 1);
        CityModel selectedCity = null;
        // The loop does not stop at a match, so with duplicate names the last matching city wins.
        for (CityModel city : activity.allCities) {
            if (city.name.equals(temCityName)) {
                selectedCity = city;
            }
        }

        // Removes entries with the same id so the city is not listed twice.
        for (int i = 0; i < activity.selectedCities.size(); i++) {
            if (selectedCity.id.equals(activity.selectedCities.get(i).id)) {
                activity.selectedCities.remove(activity.selectedCities.get(i));
            }
        }
        // Keeps a located city at the front. Example: [located X, A, B] plus tapped C gives [X, C,
        // A, B]; [A, B] plus C gives [C, A, B].
        if (!activity.selectedCities.isEmpty() && activity.selectedCities.get(0).isShowPosition) {
            activity.selectedCities.add(1, selectedCity);
        } else {
            activity.selectedCities.add(0, selectedCity);
        }

        if (activity.selectedCities.size() > activity.maxRecentSize) {
            activity.selectedCities.remove(activity.selectedCities.size() - 1);
        }
        activity.cityPreferences.saveCityList(AppConstants.KEY_RECENT_CITIES, activity.selectedCities);
        activity.cityPreferences.saveCity(AppConstants.KEY_CITY, selectedCity);
        activity.finish();
    }
}
