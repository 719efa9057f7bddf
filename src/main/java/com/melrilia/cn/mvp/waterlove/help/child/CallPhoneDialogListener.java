/*
 * Handles a tap on the call-phone dialog. Without the CALL_PHONE permission it only asks for that
 * permission; once the permission is held, it dials the stored number.
 */
package com.melrilia.cn.mvp.waterlove.help.child;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import android.support.v4.app.ActivityCompat;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class CallPhoneDialogListener implements android.content.DialogInterface.OnClickListener {

    final ChildPlanActivity activity;
    final String phone;

    CallPhoneDialogListener(ChildPlanActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 未获得拨号权限时先申请权限
        if (android.support.v4.content.ContextCompat.checkSelfPermission(((BaseActivity) activity).context, Manifest.permission
                .CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // No call is made on this tap. The answer arrives at the activity's
            // onRequestPermissionsResult with request code 1, so the activity must check for code
            // 1 to act on it.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // A null or empty phone skips the call; otherwise surrounding spaces are trimmed
            // before dialing.
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.callPhone(phone.trim(), activity);
            }
        }
    }
}
