package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import com.melrilia.cn.base.BaseView;

public interface BudgetView extends BaseView {

    /**
     * Called with the raw response, which may be null or hold no rows.
     */
    void showBudgetList(BudgetListModel listModel);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
