/*
 * Requests income pages from the API. Each result goes to the view through a BudgetListCallback
 * that carries the requested page number.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import com.melrilia.cn.base.BasePresenter;

public class BudgetPresenter extends BasePresenter<BudgetView> {

    public BudgetPresenter(BudgetView view) {
        super(view);
    }

    public void loadBudgets(String token, int type, int pageSize, int pageNum) {
        // The token, type and paging values are sent exactly as the caller passes them.
        subscribe(apiService.getMemberRedEnvelopePageData(token, type, pageSize, pageNum), new BudgetListCallback(this, view, pageNum));
    }

}
