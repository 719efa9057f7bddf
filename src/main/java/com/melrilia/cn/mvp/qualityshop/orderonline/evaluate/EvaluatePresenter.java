/*
 * Fetches one page of comments for an id and hands the reply to EvaluateResponseCallback. That
 * callback calls the view's onDataLoaded on success, and showMessage followed by onPageFailed on
 * failure.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import com.melrilia.cn.base.BasePresenter;

class EvaluatePresenter extends BasePresenter<EvaluateView> {

    public EvaluatePresenter(EvaluateView view) {
        super(view);
    }

    public void loadEvaluates(String id, int pageSize, int pageNum) {
        subscribe(apiService.getMerchantCommentPageList(id, pageSize,pageNum),
                new EvaluateResponseCallback(EvaluatePresenter.this, view, 0));
    }
}
