package com.melrilia.cn.mvp.personalcenter.myrecommend;

import com.baidu.location.BDLocation;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.LocationHelper;

/**
 * The first page of recommends is asked for once the location fix arrives; the fix becomes the
 * default position that later pages are asked with.
 */
class RecommendLocationListener implements LocationHelper.LocationCallback {
    final MyRecommendListActivity activity;

    RecommendLocationListener(MyRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double lat, double lon, String location, BDLocation bdLocation) {
        ContextApplication.defaultLatitude = lat;
        ContextApplication.defaultLongitude = lon;
        activity.mPresenter.loadRecommendList(AppConstants.token, lon, lat, activity.pageSize, activity.pageNum);
    }
}
