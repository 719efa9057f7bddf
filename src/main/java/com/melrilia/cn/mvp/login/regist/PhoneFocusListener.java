/*
 * When the phone field loses focus, validates activity.phone, which InputWatcher keeps in step
 * with the field, and shows the format error or hides it; gaining focus changes nothing.
 */
package com.melrilia.cn.mvp.login.regist;

import android.view.View;

import com.melrilia.cn.util.PhoneUtils2;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final RegistActivity activity;

    PhoneFocusListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!PhoneUtils2.isValidPhone(activity.phone)) {
                activity.mErrorTv.setText("手机号格式错误，请重新输入");
                activity.mErrorTv.setVisibility(View.VISIBLE);
            } else {
                activity.mErrorTv.setVisibility(View.GONE);
            }
        }
    }
}
