/*
 * Dialog button handler that places a phone call to the held number. When call permission is
 * missing, a click only asks for it with request code 1.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final ServiceAnswerActivity activity;
    final String phone;

    CallPhoneClickListener(ServiceAnswerActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without CALL_PHONE the click asks for the permission and places no call.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(activity.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // An empty or null number does nothing; surrounding spaces are trimmed before dialing.
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.callPhone(phone.trim(), activity);
            }
        }
    }
}
