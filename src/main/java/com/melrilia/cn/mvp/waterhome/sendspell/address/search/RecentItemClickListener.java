/*
 * Handles a tap on the recent-cities grid. The tapped city is moved to the front of
 * selectedCities, the list is capped at maxRecentCount and saved, the city is also saved as the
 * current city, and the activity finishes with RESULT_OK.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;

class RecentItemClickListener implements AdapterView.OnItemClickListener {

    final AddressSearchActivity activity;

    RecentItemClickListener(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DensityUtil.hideSoftInput(activity.mCityEt, activity);
        // save city info to sp
        for (int i = 0; i < activity.selectedCities.size(); i++) {
            if (activity.recentCities.get(position).id.equals(activity.selectedCities.get(i).id)) {
                activity.selectedCities.remove(activity.selectedCities.get(i));
            }
        }
        activity.selectedCities.add(0, activity.recentCities.get(position));
        // If the city was new, at most one entry has been added, so dropping the last entry
        // restores the cap. For example, 10 stored entries plus the pick gives 11, and the oldest
        // entry is removed.
        if (activity.selectedCities.size() > activity.maxRecentCount) {
            activity.selectedCities.remove(activity.selectedCities.size() - 1);
        }
        activity.cityCache.putList(AppConstants.KEY_RECENT_CITIES, activity.selectedCities);

        // save current city info to sp
        activity.cityCache.putObject(AppConstants.KEY_CITY, activity.recentCities.get(position));

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
