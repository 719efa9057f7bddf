/*
 * Shares the volunteer's link, shareUrlPrefix plus model.code, through ShareHelper's share popup
 * after closing the option popup.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.utils.share.ShareHelper;

class ShareQrListener implements View.OnClickListener {
    final VolunteerCenterActivity activity;

    ShareQrListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the code is null or empty, nothing happens and the option popup stays open.
        if (activity.model.code != null && !TextUtils.isEmpty(activity.model.code)) {
            activity.popupWindow.dismiss();
            ShareHelper.showSharePopup(activity, activity.shareUrlPrefix +
                    activity.model.code, "如果您急需治疗费用，请加入暖阳互助，让8亿网民帮您快速筹款→", "", "", false);
        }
    }
}
