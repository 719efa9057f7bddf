/*
 * On losing focus, shows mPhoneErrorTv when the stored activity.phone string fails
 * PhoneUtils2.isValidPhone and hides it otherwise; gaining focus does nothing, so the error stays
 * until the next blur.
 */
package com.melrilia.cn.mvp.login;

import android.view.View;

import com.melrilia.cn.util.PhoneUtils2;

class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    PhoneFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            if(!PhoneUtils2.isValidPhone(activity.phone)){
                activity.mPhoneErrorTv.setVisibility(View.VISIBLE);

            }else{
                activity.mPhoneErrorTv.setVisibility(View.GONE);
            }
        }
    }
}
