/*
 * Handles the dial button of a dialog for one phone number, fixed at construction. When permission
 * is missing, a tap only starts the system request, and this listener does not dial afterwards.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;

/**
 * The dialog's dial button: without the CALL_PHONE permission it only asks for it (request code
 * 1); with it, a non-empty number is dialled.
 */
class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final ProveSickInfoActivity activity;
    final String phoneNumber;

    CallPhoneClickListener(ProveSickInfoActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The permission is checked on every press, so a grant revoked later leads back to the
        // request.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            PhoneUtils.call(phoneNumber.trim(), activity);
        }
    }
}
