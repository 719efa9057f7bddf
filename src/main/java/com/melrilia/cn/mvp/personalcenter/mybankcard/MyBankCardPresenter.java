/*
 * Requests the user's bank card with the given token and hands the reply to BankCardListCallback,
 * which updates the view.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import com.melrilia.cn.base.BasePresenter;

public class MyBankCardPresenter extends BasePresenter<MyBankCardView> {
    public MyBankCardPresenter(MyBankCardView view) {
        super(view);
    }

    public void loadBankCards(String token) {
        subscribe(apiService.getMyBankInfo(token), new BankCardListCallback(this,view,0));
    }
}
