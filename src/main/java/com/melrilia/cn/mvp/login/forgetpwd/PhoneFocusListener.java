/*
 * When the phone field loses focus, checks the activity's current phone value. It shows the
 * format-error message if the value is invalid and hides the error otherwise; gaining focus does
 * nothing.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import android.view.View;

import com.melrilia.cn.util.PhoneUtils2;

class PhoneFocusListener implements View.OnFocusChangeListener {

    final ForgetPwdActivity activity;

    PhoneFocusListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus){
            if (!PhoneUtils2.isValidPhone(activity.phone)){
                activity.mErrorTv.setText("手机号格式错误，请重新输入");
                activity.mErrorTv.setVisibility(View.VISIBLE);
                return;
            }else {
                activity.mErrorTv.setVisibility(View.GONE);
            }
        }
    }
}
