/*
 * Receives a goods page: a success goes to showGoods, which appends it; a failure shows the
 * message, then onPageFailed rolls pageNum back so that page can be asked for again.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class GoodsCallback extends BaseCallback {
    final TodayDealPresenter presenter;

    GoodsCallback(TodayDealPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        GoodsDataModel result = (GoodsDataModel) obj;
        presenter.view.showGoods(result);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }
}
