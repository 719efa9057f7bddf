/*
 * Receives the food-type response: a success is cast to FoodTypeDataModel and handed to the view's
 * showFoodTypes, which fills the type list; an error message is shown instead.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;

class FoodTypeCallback extends BaseCallback {
    final TodayDealPresenter presenter;

    FoodTypeCallback(TodayDealPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        FoodTypeDataModel result = (FoodTypeDataModel) obj;
        presenter.view.showFoodTypes(result);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
