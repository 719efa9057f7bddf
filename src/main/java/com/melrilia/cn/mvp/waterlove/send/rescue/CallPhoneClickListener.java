/*
 * Dialog button handler that dials a stored phone number, first asking for the call permission
 * when the app does not yet hold it.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.util.PhoneUtils;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
  final String phoneNumber;

  final SendRescueFragment fragment;

  CallPhoneClickListener(SendRescueFragment fragment, String str) {
    phoneNumber = str;
     this.fragment= fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
// 申请权限，拨打电话
if (android.support.v4.content.ContextCompat.checkSelfPermission(((BaseFragment)this.fragment).context, Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED) {
// Request code 1 tags this permission request; this click ends here without dialing, even if the
// user grants the permission.
ActivityCompat.requestPermissions(this.fragment.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
} else if (!TextUtils.isEmpty(phoneNumber)) {
PhoneUtils.callPhone(phoneNumber.trim(), ((BaseFragment)this.fragment).context);
}
  }
}
