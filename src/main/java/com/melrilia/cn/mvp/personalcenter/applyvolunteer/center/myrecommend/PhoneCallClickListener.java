/*
 * Asks to place a phone call when a dialog's confirm button is tapped. It dials only if the app
 * already holds the CALL_PHONE permission; otherwise it just requests it.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.melrilia.cn.util.PhoneUtils;

class PhoneCallClickListener implements DialogInterface.OnClickListener {
    final String phone;
    final RecommendAdapter adapter;

    PhoneCallClickListener(RecommendAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without the permission, this click only requests it with request code 1 and places no
        // call, so the user must tap again once it is granted.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(adapter.activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(adapter.activity, new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else {
            // An empty or null number is skipped. Otherwise the number is trimmed before it is
            // handed to PhoneUtils.callPhone with the adapter's activity.
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.callPhone(phone.trim(), adapter.activity);
            }
        }
    }
}
