/*
 * Validates the first phone field when it loses focus, reading the activity's current phone value.
 * It either shows the format-error tip with the inactive button background or hides the tip.
 * Gaining focus does nothing, and the confirmation field has no such listener.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import android.view.View;

import com.melrilia.cn.R;
import com.melrilia.cn.util.PhoneUtils2;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final InitiateBlessActivity activity;

    PhoneFocusListener(InitiateBlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            if (!PhoneUtils2.isValidPhone(activity.phone)) {
                activity.mRegisterTv.setBackground(activity.getResources().getDrawable(R.drawable.button_no_click));
                activity.mTipsTv.setText("手机号格式错误，请重新输入");
                activity.mTipsTv.setVisibility(View.VISIBLE);
            } else {
                activity.mTipsTv.setVisibility(View.INVISIBLE);

            }

        }
    }
}
