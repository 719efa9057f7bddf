package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BlessRecordCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    BlessRecordCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be a BlessRecordListModel, or the cast throws before the view is reached.
        BlessRecordListModel model = (BlessRecordListModel) data;
        presenter.view.showBlessRecords(model);
    }

    @Override
    public void onError(String errorMsg) {
        // failStrategy is only passed on to BaseCallback here; errors show a message, then
        // onPageFailed undoes the page step.
        presenter.view.showMessage(errorMsg);
        presenter.view.onPageFailed();
    }
}
