/*
 * Opens the share popup for the story shown in the details activity. The popup is built from the
 * story's id, title, content and picture paths, plus a link made of the activity's URL prefix
 * followed by the id.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.utils.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

//点击头部分享事件
class FloorShareClickListener implements View.OnClickListener {
    final ThankGuysDetailsActivity activity;

    FloorShareClickListener(ThankGuysDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No popup opens until the detail model is loaded and has a non-empty id.
        if (null != activity.detailModel &&
                !TextUtils.isEmpty(activity.detailModel.id)) {
            List<String> imgList = new ArrayList<>();
            String imgUrl = "";
            // Only the cover image gets the picture host prepended, while imgList keeps the raw
            // paths. For example, pics [a.jpg, b.jpg] give imgUrl picHost+a.jpg and imgList
            // [a.jpg, b.jpg]. With no pictures, imgUrl stays empty and imgList is an empty list.
            if (activity.detailModel.pics != null && activity.detailModel.pics.size() > 0) {
                imgUrl = AppConstants.picHost + activity.detailModel.pics.get(0);
                for (int i = 0; i < activity.detailModel.pics.size(); i++) {
                    imgList.add(activity.detailModel.pics.get(i));
                }
            }
            //分享链接
            ShareHelper.showVolunteerSharePopup(activity, activity.detailModel.id, imgList,
                    activity.detailUrlPrefix + activity.detailModel.id, activity.detailModel.title,
                    activity.detailModel.content,
                    imgUrl, activity, 0, true);
        }
    }
}
