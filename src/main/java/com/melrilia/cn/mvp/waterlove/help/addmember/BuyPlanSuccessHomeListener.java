/*
 * Opens the main screen when its view is clicked.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.main.MainActivity;

/**
 * 打开首页
 */
class BuyPlanSuccessHomeListener implements View.OnClickListener {

    final BuyPlanSuccessActivity activity;

    BuyPlanSuccessHomeListener(BuyPlanSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No intent flags are set here, so the main screen starts on top of this one and this
        // activity is not finished.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
