/*
 * Stores the date chosen in the time picker as the activity's birthday text and shows that text in
 * the birthday view.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class BirthdayPickListener implements OnTimeSelectListener {

    final PerfectInfoActivity activity;

    BirthdayPickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Only the part of the formatted date before the first space is kept, so a value like
        // "1990-05-01 08:30" becomes "1990-05-01"; without a space the whole string is kept.
        activity.birthday = activity.formatDate(date).split(" ")[0];
        activity.mBirthdayTv.setText(activity.birthday);
    }
}
