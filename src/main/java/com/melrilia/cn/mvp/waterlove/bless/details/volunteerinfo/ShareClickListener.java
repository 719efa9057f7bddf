/*
 * Builds a share link and a description for the shown volunteer, closes the popup and opens
 * ShareHelper's share popup with both.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.utils.share.ShareHelper;

class ShareClickListener implements View.OnClickListener {

    final VolunteerInfoActivity activity;

    ShareClickListener(VolunteerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url;
        // Without a volunteer or its code no share URL can be built, so the click is ignored and
        // the popup stays open.
        if (activity.volunteer == null || activity.volunteer.code == null || TextUtils.isEmpty(activity.volunteer.code)) {
            return;
        }
        activity.popupWindow.dismiss();//关闭弹出视图
        // The description prefers the volunteer's name, then the mobile number masked by
        // PhoneUtils2.maskPhoneNumber, and falls back to an empty string when both are empty.
        String shareDesc;
        if (activity.volunteer.volunteerName != null && !TextUtils.isEmpty(activity.volunteer.volunteerName)) {
            shareDesc = "我在滴水之家获得了"
                    + activity.volunteer.volunteerName
                    + "志愿者的全方位帮扶，您也可以获得他的帮助→";
        } else if (activity.volunteer.mobile != null && !TextUtils.isEmpty(activity.volunteer.mobile)) {
            shareDesc = "我在滴水之家获得了"
                    + PhoneUtils2.maskPhoneNumber(activity.volunteer.mobile)
                    + "志愿者的全方位帮扶，您也可以获得他的帮助→";
        } else {
            shareDesc = "";
        }
        // The code is appended to qrCodeUrlPrefix as is, with no separator or encoding, so the
        // prefix must carry any needed separator; for example a prefix ending in "=" and code "42"
        // gives prefix plus "42".
        url = activity.qrCodeUrlPrefix + activity.volunteer.code;

        ShareHelper.showSharePopup(activity,
                url,
                shareDesc,
                "",
                "",
                false);
    }
}
