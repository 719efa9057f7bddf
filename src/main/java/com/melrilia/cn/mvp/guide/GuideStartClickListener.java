/*
 * Handles the guide's start button. It stores KEY_GUIDE_SHOWN as true so the next launch of the
 * guide skips straight ahead. It then opens MainActivity and finishes the guide, which removes it
 * from the back stack.
 */
package com.melrilia.cn.mvp.guide;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.common.AppConstants;

class GuideStartClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreferenceHelper.getInstance(activity.getApplicationContext()).putBoolean(AppConstants.KEY_GUIDE_SHOWN,true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
