/*
 * Scroll callback that hides activity.mView at the top of the content and fades it in as the
 * content scrolls down.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.listener.LoginScrollListener;

class HeaderAlphaScrollListener implements LoginScrollListener.ScrollCallback {
    final WaterRescueDetailsActivity activity;
    HeaderAlphaScrollListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(View scrollableView, int scrollY) {
        // At exactly zero the view is set to GONE, so it leaves the layout rather than just
        // turning transparent.
        if (scrollY == 0) {
            activity.mView.setVisibility(View.GONE);
        } else {
            activity.mView.setVisibility(View.VISIBLE);
            // The offset is converted to dp and divided by 60, so 30 dp gives alpha 0.5 and full
            // opacity is reached at 60 dp.
            int px = DensityUtil.px2dp(activity.getResources(), scrollY);
            activity.mView.setAlpha(px / 60.0f);
        }
    }
}
