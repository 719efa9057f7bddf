package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import com.melrilia.cn.base.BaseView;

interface BalanceView extends BaseView {
    /**
     * Receives each loaded page; the implementation handles a null or empty model.
     */
    void showBalance(BalanceListModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
