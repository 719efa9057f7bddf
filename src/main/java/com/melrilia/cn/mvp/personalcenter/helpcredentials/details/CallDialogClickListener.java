/*
 * Handles the positive button of the dialog built by CredentialsDetailsActivity.showCallConfirm.
 * With CALL_PHONE granted it dials the stored number. Otherwise it requests the permission with
 * code 1 and returns. CredentialsDetailsActivity.onRequestPermissionsResult then dials the
 * resource number if the permission is granted, or shows a toast if it is denied.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class CallDialogClickListener implements DialogInterface.OnClickListener {

    private final CredentialsDetailsActivity activity;
    private final String phone;

    CallDialogClickListener(CredentialsDetailsActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        if (ContextCompat.checkSelfPermission(((BaseActivity) activity).mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        // A null or empty number skips dialing; otherwise surrounding whitespace is trimmed before
        // the call.
        if (!TextUtils.isEmpty(phone)) {
            PhoneUtils.callPhone(phone.trim(), activity);
        }

    }
}
