/*
 * Handles the confirm button of the call dialog. It dials the given number only when the
 * CALL_PHONE permission is already granted, and otherwise asks for that permission.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final EditRescueActivity activity;
    final String phone;

    CallConfirmListener(EditRescueActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the permission is missing, this tap only requests it, with request code 1. No call
        // is placed, so the user has to confirm again after granting it.
        if (ContextCompat.checkSelfPermission(activity.context,Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            //请求授予权限，此后手机上会弹出一个权限请求提示框
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // A null or empty number is skipped, and a non-empty one is trimmed before
            // PhoneUtils.call.
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.call(phone.trim(), activity.context);
            }
        }
    }
}
