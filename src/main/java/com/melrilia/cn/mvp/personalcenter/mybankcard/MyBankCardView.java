/*
 * Contract that the bank card list screen implements so the callback can hand it the loaded card.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import com.melrilia.cn.base.BaseView;

interface MyBankCardView extends BaseView {
    void showBankCards(BankCardListModel bankCards);
}
