/*
 * Receives the bless-page reply for the presenter's request and hands it to the presenter's view.
 * A success is cast to WaterBlessListModel and shown, and an error shows its message, then reports
 * onPageFailed. The base class gets the same view and page size.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class WaterBlessListCallback extends BaseCallback {
    final WaterBlessPresenter target;

    WaterBlessListCallback(WaterBlessPresenter target, BaseView  baseView, int mNumberPerPage) {
        super(baseView,mNumberPerPage);
        this.target = target;
    }

    @Override
    public void onSuccess(Object model) {
        WaterBlessListModel response = (WaterBlessListModel) model;
        target.view.showBlessList(response);
    }

    @Override
    public void onError(String message) {
        // Errors surface as a message and as onPageFailed; the list is not touched.
        target.view.showMessage(message);
        target.view.onPageFailed();
    }
}
