/*
 * Positive-button handler of the help center call dialog. It dials the number captured at
 * construction only when CALL_PHONE permission is already granted; otherwise it requests that
 * permission and does not dial during this click.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class DialConfirmListener implements DialogInterface.OnClickListener {
    final String phoneNumber;
    final HelpCenterActivity activity;

    DialConfirmListener(HelpCenterActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (ContextCompat.checkSelfPermission(((BaseActivity) activity).context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value the activity's permission result callback receives for
            // this request.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // A null or empty number is skipped; otherwise surrounding whitespace is trimmed
            // before PhoneUtils places the call.
            if (!TextUtils.isEmpty(phoneNumber)) {
                PhoneUtils.callPhone(phoneNumber.trim(), activity);
            }
        }
    }
}
