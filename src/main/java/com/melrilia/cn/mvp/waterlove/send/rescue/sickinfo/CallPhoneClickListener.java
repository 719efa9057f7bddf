/*
 * Dialog button handler that places a call to the number it was created with, after first checking
 * that the phone permission is granted.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class CallPhoneClickListener implements DialogInterface.OnClickListener {

    final SickInfoActivity activity;
    final String phoneNumber;

    CallPhoneClickListener(SickInfoActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ContextCompat.checkSelfPermission(((BaseActivity) this.activity).context,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, this tap only asks for it with request code 1 and places no
            // call itself.
            ActivityCompat.requestPermissions(this.activity,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // A null or empty number does nothing. Otherwise, surrounding whitespace is trimmed
            // before dialing.
            if (!TextUtils.isEmpty(phoneNumber)) {
                PhoneUtils.call(phoneNumber.trim(),
                        ((BaseActivity) this.activity).context);
            }
        }
    }
}
