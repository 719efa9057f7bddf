/*
 * Receives the result of the popular-cities request made by CityPresenter.loadPopularCities. A
 * success result is cast to PopularCityDataModel and passed to the presenter's view, and error
 * text goes to that view's showMessage.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class PopularCityCallback extends BaseCallback {

    final CityPresenter presenter;

    PopularCityCallback(CityPresenter presenter, BaseView view, int showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes this request yields a PopularCityDataModel; any other type fails here
        // with a ClassCastException.
        PopularCityDataModel tokenDataModel = (PopularCityDataModel) result;
        presenter.view.showPopularCities(tokenDataModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
