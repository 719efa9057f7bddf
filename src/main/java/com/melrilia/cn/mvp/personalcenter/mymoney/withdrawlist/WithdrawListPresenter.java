/*
 * Requests one page of a withdrawal's detail rows through apiService, with a WithdrawListCallback
 * delivering the result to the view.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import com.melrilia.cn.base.BasePresenter;

public class WithdrawListPresenter extends BasePresenter<WithdrawListView> {

    public WithdrawListPresenter(WithdrawListView view) {
        super(view);
    }

    public void requestList(String token,int withdrawId, int pageSize, int pageNumber) {
        // pageNumber also goes to the callback as its medium argument.
        subscribe(apiService.findWithdrawalsDetailPageList(token, withdrawId, pageSize, pageNumber),
                new WithdrawListCallback(WithdrawListPresenter.this, view, pageNumber));
    }
}
