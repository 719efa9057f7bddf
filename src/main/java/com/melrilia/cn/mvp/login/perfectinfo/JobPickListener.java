/*
 * Applies the job chosen in the options picker by storing it as the activity's profession and
 * showing it in the job text view.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class JobPickListener implements OnOptionsSelectListener {

    final PerfectInfoActivity activity;

    JobPickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        // Only the second column's index is used, to look up activity.industries; option1 and
        // option3 are ignored.
        activity.profession = activity.industries.get(option2);
        activity.mJobTv.setText(activity.profession);
    }
}
