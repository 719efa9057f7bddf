/*
 * Receives the result of the all-cities request made by CityPresenter.loadAllCities. A success
 * result is cast to AllCityDataModel and passed to the presenter's view, and error text goes to
 * that view's showMessage.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class AllCityCallback extends BaseCallback {

    final CityPresenter presenter;

    AllCityCallback(CityPresenter presenter, BaseView view, int showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the all-cities request yields an AllCityDataModel; any other type would
        // fail here with a ClassCastException.
        AllCityDataModel tokenDataModel = (AllCityDataModel) result;
        presenter.view.showAllCities(tokenDataModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
