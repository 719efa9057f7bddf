/*
 * Opens the share popup for the loaded detail, and does nothing until detailModel has a non-empty
 * id. The link is detailUrl with the id appended, and the preview image is the first picture
 * prefixed with picHost.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.utils.share.ShareHelper;

/**
 * 分享的弹框
 */
class ShareClickListener implements View.OnClickListener {

    final BlessDetailsActivity activity;

    ShareClickListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // detailModel itself is dereferenced here, so it must be non-null before any click; only
        // the id is checked.
        if (activity.detailModel.id == null || TextUtils.isEmpty(activity.detailModel.id)) {
            return;
        }

        // Stays empty when seriousillnessPic is null or has no entries; otherwise only its first
        // element is used.
        String shareImg = "";
        if (activity.detailModel.seriousillnessPic != null && activity.detailModel.seriousillnessPic.size() > 0) {
            shareImg = AppConstants.picHost + activity.detailModel.seriousillnessPic.get(0);
        }

        // The whole picture list is passed alongside the single preview image built above.
        ShareHelper.showVolunteerSharePopup(activity,
                activity.detailModel.id,
                activity.detailModel.seriousillnessPic,
                activity.detailUrl + activity.detailModel.id,
                activity.detailModel.title,
                activity.detailModel.description,
                shareImg,
                activity, 1, false);
    }
}
