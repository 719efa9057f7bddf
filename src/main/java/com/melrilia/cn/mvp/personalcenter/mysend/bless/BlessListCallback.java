/*
 * Delivers one bless list page result to the presenter's view. Success passes the response to
 * showBlessList. Failure shows the message and then calls onPageFailed, so the fragment can roll
 * back its page index.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessListModel;

class BlessListCallback extends BaseCallback {
    final BlessPresenter presenter;

    BlessListCallback(final BlessPresenter presenter, BaseView view, int pageIndex) {
        super(view, pageIndex);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // The response must be a WaterBlessListModel; any other type fails this cast with
        // ClassCastException.
        WaterBlessListModel model = (WaterBlessListModel) obj;
        presenter.view.showBlessList(model);
    }

    @Override
    public void onFailure(String msg) {
        // On failure showBlessList is not called; onPageFailed clears the adapter's loading flag
        // set in onLoadMore instead.
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }

}
