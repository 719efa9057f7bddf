/*
 * Handles the call dialog's confirm button. Without CALL_PHONE it requests the permission under
 * request code 1, and the activity's permission callback then dials the pending number it saved.
 * With permission it dials this listener's own number directly.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class CallConfirmDialogListener implements DialogInterface.OnClickListener {
    final MerchantInfoActivity activity;
    final String phoneNumber;

    CallConfirmDialogListener(MerchantInfoActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ContextCompat.checkSelfPermission(((BaseActivity)activity).mContext, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CALL_PHONE},
                1);

        } else {
            // Blank numbers are skipped; otherwise surrounding spaces are trimmed before dialing.
            if(!TextUtils.isEmpty(phoneNumber)) {
                PhoneUtils.dial(phoneNumber.trim(), activity);
            }
        }
    }
}
