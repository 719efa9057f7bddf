/*
 * Checks the new password's length when the first password field loses focus, showing the
 * activity's shared error text if the length is outside 6 to 18 characters and hiding it
 * otherwise.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

import android.view.View;

class PwdFocusListener implements View.OnFocusChangeListener {
    final SetNewPwdActivity activity;

    PwdFocusListener(SetNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus changes nothing, and null counts as too short, so leaving the field empty
        // or typing 5 characters shows the error while 18 characters passes.
        if (!hasFocus) {
            //判断密码长度
            if (activity.newPwd == null || activity.newPwd.length() < 6 || activity.newPwd.length() > 18) {
                activity.mErrorTv.setText("密码长度不对,应为6~18位");
                activity.mErrorTv.setVisibility(View.VISIBLE);
                return;
            }
            activity.mErrorTv.setVisibility(View.GONE);
        }
    }
}
