/*
 * Acts as the confirm handler of a call dialog for MiddleYoungPlanActivity. When CALL_PHONE is
 * granted it dials the stored number. When the permission is not granted it only requests it, so
 * the user must confirm the dialog again after granting.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.base.BaseActivity;

class CallPhoneDialogListener implements DialogInterface.OnClickListener {

    final String phoneNumber;
    final MiddleYoungPlanActivity activity;

    CallPhoneDialogListener(MiddleYoungPlanActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ContextCompat.checkSelfPermission(((BaseActivity) activity).mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The activity's permission-result callback receives request code 1. No pending call
            // is remembered here, so granting does not dial by itself.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // TextUtils.isEmpty rejects both null and "", so nothing is dialed for them. Leading
            // and trailing spaces are trimmed before PhoneUtils gets the number, for example "
            // 12345 " becomes "12345".
            if (!TextUtils.isEmpty(phoneNumber)) {
                PhoneUtils.callPhone(phoneNumber.trim(), activity);
            }
        }
    }
}
