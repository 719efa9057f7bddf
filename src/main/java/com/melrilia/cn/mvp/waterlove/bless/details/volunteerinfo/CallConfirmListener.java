/*
 * Handles the confirm button of the call dialog. It dials at once when CALL_PHONE is already
 * granted. Otherwise it asks for the permission, and VolunteerInfoActivity's
 * onRequestPermissionsResult dials with the number the activity stored before showing the dialog.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final VolunteerInfoActivity activity;
    final String phoneNumber;

    CallConfirmListener(VolunteerInfoActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int hasPermission = ContextCompat.checkSelfPermission(activity.mContext, Manifest.permission.CALL_PHONE);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value VolunteerInfoActivity checks in
            // onRequestPermissionsResult. Changing it on one side only means the call is never
            // placed after a grant.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // An empty or null number is skipped silently. Surrounding whitespace is trimmed
            // before dialing.
            if(!TextUtils.isEmpty(phoneNumber)){
                PhoneUtils.callPhone(phoneNumber.trim(), activity);
            }
        }
    }
}
