/*
 * Starts the payout-list request through the inherited subscribe and apiService, with a
 * LoveMoneyCallback that sends the result back to the view.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import com.melrilia.cn.base.BasePresenter;

public class LoveMoneyPresenter extends BasePresenter<LoveMoneyView> {

    public LoveMoneyPresenter(LoveMoneyView view) {
        super(view);
    }

    public void loadMoneyList() {
        subscribe(apiService.getWithdrawalList(), new LoveMoneyCallback(this, view, 0));
    }

}
