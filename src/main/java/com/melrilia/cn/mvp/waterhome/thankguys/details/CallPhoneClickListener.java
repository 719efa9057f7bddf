/*
 * Dialog button handler that places a phone call from the details activity. It first checks the
 * CALL_PHONE runtime permission. Without the grant it asks for the permission and stops. With the
 * grant it dials the stored number.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
    final ThankGuysDetailsActivity activity;
    final String phone;

    CallPhoneClickListener(ThankGuysDetailsActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int permissionCheck2 = ContextCompat.checkSelfPermission(((BaseActivity) activity).mContext, "android.permission.CALL_PHONE");
        // A nonzero result means the permission is not granted (PERMISSION_GRANTED is 0). The
        // request uses request code 1, and this click returns without dialing.
        if (permissionCheck2 != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 1);
            return;
        }
        // A null or empty number skips the call. Otherwise leading and trailing whitespace is
        // trimmed before PhoneUtils dials.
        if (!TextUtils.isEmpty(phone)) {
            PhoneUtils.callPhone(phone.trim(), activity);
        }
    }
}
