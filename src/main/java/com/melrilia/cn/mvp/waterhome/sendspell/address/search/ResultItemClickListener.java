/*
 * Handles a tap on a search result. The city is moved near the front of selectedCities, the list
 * is capped and saved, the city is stored as the current city, and the activity finishes with
 * RESULT_OK. position indexes activity.searchResults, which is the list that the result adapter
 * shows.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.app.Activity;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;

class ResultItemClickListener implements SearchResultAdapter.OnItemClickListener {

    final AddressSearchActivity activity;

    ResultItemClickListener(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        DensityUtil.hideSoftInput(activity.mCityEt, activity);
        CityModel searchCity = activity.searchResults.get(position);
        // save city info to sp
        for (int i = 0; i < activity.selectedCities.size(); i++) {
            // Stored entries with the same id are removed, so the reinsert below moves the city
            // rather than adding it again.
            if (searchCity.id.equals(activity.selectedCities.get(i).id)) {
                activity.selectedCities.remove(activity.selectedCities.get(i));
            }
        }
        // When the first stored entry has isShowPosition set, that entry keeps first place and the
        // picked city goes second; otherwise the pick goes first. For example, [located A, B] with
        // pick C gives [A, C, B].
        if (!activity.selectedCities.isEmpty() && activity.selectedCities.get(0).isShowPosition) {
            activity.selectedCities.add(1, searchCity);
        } else {
            activity.selectedCities.add(0, searchCity);
        }

        // Only one entry can be added per pick, so removing the last entry keeps the list at
        // maxRecentCount when it was already full.
        if (activity.selectedCities.size() > activity.maxRecentCount) {
            activity.selectedCities.remove(activity.selectedCities.size() - 1);
        }
        activity.cityCache.putList(AppConstants.KEY_RECENT_CITIES, activity.selectedCities);

        // save current city info to sp
        activity.cityCache.putObject(AppConstants.KEY_CITY, searchCity);

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
