/*
 * Dialog button handler that calls a stored phone number when the CALL_PHONE permission is held,
 * and asks for that permission when it is not.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.PhoneUtils;

/**
 * 拨打电话
 */
class CallPhoneListener implements DialogInterface.OnClickListener {

    final OrderDetailsActivity activity;
    final String phone;

    CallPhoneListener(OrderDetailsActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    public void onClick(DialogInterface dialog, int which) {
        //检查权限
        if (android.support.v4.content.ContextCompat.checkSelfPermission(((BaseActivity) activity).context, Manifest.permission.CALL_PHONE) != 0) {
            // Without the permission this only raises the request with request code 1, and no call
            // is placed from this tap.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // A null or empty number is skipped silently. Spaces around the number are trimmed
            // before dialling.
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.callPhone(phone.trim(), activity);
            }
        }
    }
}
