/*
 * Requests one page of recommendations through apiService and hands the response to a
 * RecommendListCallback, which calls back into the view.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import com.melrilia.cn.base.BasePresenter;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    public RecommendPresenter(RecommendView view) {
        super(view);
    }

    /**
     * The activity passes AppConstants.token as userId. currentPage also goes to the callback as
     * its page number.
     */
    public void loadRecommendList(String userId, int pageSize, int currentPage){
        subscribe(apiService.queryVolunteerRecommendation(userId, pageSize, currentPage), new RecommendListCallback(this, super.view, currentPage));
    }
}
