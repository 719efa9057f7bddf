/*
 * Routes the result of one page request back to the presenter's view. A reply goes to
 * showProveList; a failure shows its message and then lets the view roll back its page.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ProveListCallback extends BaseCallback {
    final ProveListPresenter presenter;

    ProveListCallback(ProveListPresenter presenter, BaseView view, int requestId) {
        super(view, requestId);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ProveListModel proveListModel = (ProveListModel) o;
        presenter.view.showProveList(proveListModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }
}
