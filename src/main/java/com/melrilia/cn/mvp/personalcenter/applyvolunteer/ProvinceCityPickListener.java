/*
 * Options-picker callback that turns the chosen province and city indexes into codes and names on
 * the activity, and shows the names.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.melrilia.cn.ContextApplication;

class ProvinceCityPickListener implements OnOptionsSelectListener {
    final ApplyVolunteerActivity activity;

    ProvinceCityPickListener(ApplyVolunteerActivity activity) {
        this.activity = activity;
    }

    /**
     * The area index is ignored. With province 2 and city 0, the code and name come from
     * areas.get(2) and from the first entry of its cityAreas. The shared areas must already hold
     * entries at those indexes.
     */
    @Override
    public void onOptionsSelect(int province, int city, int area, View v) {
        activity.provinceCode = ContextApplication.areas.get(province).id;
        activity.province = ContextApplication.areas.get(province).name;
        activity.mProvinceTv.setText(activity.province);

        activity.cityCode = ContextApplication.areas.get(province).cityAreas.get(city).id;
        activity.city = ContextApplication.areas.get(province).cityAreas.get(city).name;
        activity.mCityTv.setText(activity.city);
    }
}
