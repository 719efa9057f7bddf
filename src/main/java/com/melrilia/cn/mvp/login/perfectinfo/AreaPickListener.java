/*
 * Applies a province and city chosen in the two-column options picker, storing each name on the
 * activity and showing it in its text view.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.melrilia.cn.ContextApplication;

class AreaPickListener implements OnOptionsSelectListener {

    final PerfectInfoActivity activity;

    AreaPickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        // option1 indexes the province in the shared ContextApplication.areas list, and option2
        // indexes the city inside that province; e.g. option1 2 and option2 0 give the third
        // province's first city, while option3 is ignored.
        activity.province = ContextApplication.areas.get(option1).name;
        activity.mProvinceTv.setText(activity.province);
        activity.city = ContextApplication.areas.get(option1).cityAreas.get(option2).name;
        activity.mCityTv.setText(activity.city);
    }
}
