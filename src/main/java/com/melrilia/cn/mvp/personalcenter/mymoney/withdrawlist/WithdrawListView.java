package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import com.melrilia.cn.base.BaseView;

public interface WithdrawListView extends BaseView {
    /**
     * Receives each requested page; the activity also handles a null model.
     */
    void showList(WithdrawListModel list);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
