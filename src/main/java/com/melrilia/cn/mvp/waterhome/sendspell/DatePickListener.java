/*
 * Checks a picked dining time against now before accepting it. The difference text is parsed into
 * day, hour and minute parts. A time that is in the past, or less than an hour ahead, is rejected
 * with a toast. Otherwise the time is formatted into arrivalTime and shown.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;

import java.util.Date;

class DatePickListener implements OnTimeSelectListener {
    final SendSpellActivity activity;
    DatePickListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onTimeSelect(Date date, View v) {
        // selectedDateText is overwritten before validation, so it changes even when the date is
        // then rejected.
        activity.selectedDateText = DensityUtil.getTimeDiff(date, new Date());
        // The parsing needs the 天, 小时 and 分钟 markers in that order, as in "1天2小时30分钟". If a marker
        // is missing, split leaves too few parts and the indexing throws. A part that is not
        // numeric makes parseInt throw.
        String day = activity.selectedDateText.split("天")[0];
        String hour = activity.selectedDateText.split("天")[1].split("小时")[0];
        String min = activity.selectedDateText.split("天")[1].split("小时")[1].split("分钟")[0];
        // If any part is negative, the else branch shows a toast saying the time is earlier than
        // now.
        if (Integer.parseInt(day) >= 0 && Integer.parseInt(hour) >= 0 && Integer.parseInt(min) >= 0){
            // For example, "0天0小时45分钟" is rejected because day is 0 and hour is below 1.
            // "0天1小时0分钟" passes.
            if (Integer.parseInt(day) == 0 && Integer.parseInt(hour) < 1) {
                ToastUtils.showToast(((BaseActivity) activity).mContext, "就餐时间离现在不能小于1小时");
                return;
            }
            activity.arrivalTime = activity.formatDate(date);
            activity.mDateTv.setText(activity.arrivalTime);
        }else {
            ToastUtils.showToast(((BaseActivity) activity).mContext, "就餐时间不能少于当前时间");
        }
    }
}
