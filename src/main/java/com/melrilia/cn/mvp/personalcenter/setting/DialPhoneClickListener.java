/*
 * Handles the dial button of the dialog built in SettingActivity.showCallDialog. Without
 * CALL_PHONE permission it only requests it. With permission it dials the number given at
 * construction, trimmed, unless that number is empty.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;

class DialPhoneClickListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;
    final String phone;

    DialPhoneClickListener(SettingActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // SettingActivity.onRequestPermissionsResult checks for request code 1. On a grant, that
        // callback dials the customer-service string resource.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(activity.mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else if (!TextUtils.isEmpty(phone)) {
            PhoneUtils.callPhone(phone.trim(), activity);
        }
    }
}
