/*
 * Date-picker callback that stores the chosen day on the activity and shows it in the birthday
 * field.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class BirthdayPickListener implements OnTimeSelectListener {
    final ApplyVolunteerActivity activity;

    BirthdayPickListener(ApplyVolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Keeps the text before the first space. If formatDate yields "1990-05-12 00:00", birthday
        // becomes "1990-05-12"; text with no space is kept whole.
        activity.birthday = activity.formatDate(date).split(" ")[0];
        activity.mBirthdayTv.setText(activity.birthday);
    }
}
