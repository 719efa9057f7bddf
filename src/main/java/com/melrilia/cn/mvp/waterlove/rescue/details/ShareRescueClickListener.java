/*
 * Opens the share popup for the current rescue once it has an id. The share link, title,
 * description and picture data are all built from activity.rescueDetails.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.utils.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

class ShareRescueClickListener implements View.OnClickListener {
    final WaterRescueDetailsActivity activity;
    ShareRescueClickListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a loaded rescue, or with an empty id, the click does nothing.
        if (activity.rescueDetails.seriousillness != null && !TextUtils.isEmpty(activity.rescueDetails.seriousillness.id)) {
            // Stays empty when there are no pictures, so the popup then gets an empty image URL
            // and an empty list.
            String imgUrl = "";
            List<String> picUrls = new ArrayList<>();
            if (activity.rescueDetails.seriousillnessPic != null && activity.rescueDetails.seriousillnessPic.size() > 0) {
                // Only this preview image gets the picHost prefix; picUrls collects the raw pic
                // values of every picture, the first included.
                imgUrl = AppConstants.picHost + activity.rescueDetails.seriousillnessPic.get(0).pic;
                for (int i = 0; i < activity.rescueDetails.seriousillnessPic.size(); i++) {
                    picUrls.add(activity.rescueDetails.seriousillnessPic.get(i).pic);
                }
            }
            // The link is detailUrl with the id appended directly, e.g. id "12" becomes detailUrl
            // followed by 12, so detailUrl must end where the id belongs.
            ShareHelper.showVolunteerSharePopup(
                    activity,
                    activity.rescueDetails.seriousillness.id,
                    picUrls,
                    activity.detailUrl + activity.rescueDetails.seriousillness.id,
                    "【爱心平台】已审核-" + activity.rescueDetails.seriousillness.title,
                    activity.rescueDetails.seriousillness.description,
                    imgUrl,
                    activity,
                    0,
                    true
            );
        }
    }
}
