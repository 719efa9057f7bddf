/*
 * Starts one recommend-list page request through apiService and subscribes
 * RecommendRequestCallback. The callback passes the page number to BaseCallback as its loadType.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import com.melrilia.cn.base.BasePresenter;

class RecommendPresenter extends BasePresenter<MyRecommendView> {

    public RecommendPresenter(MyRecommendView view) {
        super(view);
    }

    public void loadRecommendList(String areaCode, double longitude, double latitude, int pageSize, int pageNum) {
        subscribe(apiService.getRecommendPageList(areaCode, longitude, latitude, pageSize, pageNum), new RecommendRequestCallback(this, view, pageNum));
    }
}
