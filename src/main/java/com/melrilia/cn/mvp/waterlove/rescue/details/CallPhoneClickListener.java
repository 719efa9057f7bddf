/*
 * Dialog button handler that dials the stored number, but only when CALL_PHONE is already granted.
 * Without that permission, this click only asks for it, with request code 1, and dials nothing.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final WaterRescueDetailsActivity activity;
    final String phone;

    CallPhoneClickListener(WaterRescueDetailsActivity activity, String s) {
        this.activity = activity;
        this.phone = s;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any result other than 0, which is PERMISSION_GRANTED, means the permission is missing.
        if (ContextCompat.checkSelfPermission(((BaseActivity) this.activity).context, "android.permission.CALL_PHONE") != 0) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, 1);
        } else if (!TextUtils.isEmpty(this.phone)) {
            PhoneUtils.callPhone(phone.trim(), this.activity);
        }
    }
}
