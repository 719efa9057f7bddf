/*
 * Fades the activity's mView in as the page scrolls: at offset 0 the view is hidden, and otherwise
 * it is shown with an alpha that grows with the scroll distance.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;

import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.listener.LoginScrollListener;

/**
 * 滚动改变透明度
 */
class ScrollAlphaListener implements LoginScrollListener.ScrollCallback {

    final BlessDetailsActivity activity;

    ScrollAlphaListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(View v, int positionValue) {
        if (positionValue == 0) {
            activity.mView.setVisibility(View.GONE);
        } else {
            activity.mView.setVisibility(View.VISIBLE);
            // The pixel offset is converted with pxToDp and then divided by 60f; for example, a
            // converted value of 30 gives an alpha of 0.5, and values above 60 give more than 1.
            int alpha = DensityUtil.pxToDp(activity.getResources(), positionValue);
            activity.mView.setAlpha(alpha / 60f);
        }
    }

}
