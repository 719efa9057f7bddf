/*
 * Requests one page of recharge records and passes the page number to the callback along with this
 * presenter and the view.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import com.melrilia.cn.base.BasePresenter;

public class BalancePresenter extends BasePresenter<BalanceView> {

    public BalancePresenter(BalanceView view) {
        super(view);
    }

    public void loadBalance(String key, String userPlanId,int pageSize,int pageNum) {
        subscribe(apiService.getRechargePageList(key, userPlanId, pageSize, pageNum),
                new BalanceListCallback(this, view,pageNum));
    }
}
