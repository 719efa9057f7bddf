/*
 * Handles the food-type category response. On success it casts the result to FoodTypeDataModel and
 * passes it to the presenter's view; on failure it sends the message to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;

class FoodTypeCallback extends BaseCallback {
  final com.melrilia.cn.mvp.waterhome.newshop.MerchantPresenter presenter;

  FoodTypeCallback(com.melrilia.cn.mvp.waterhome.newshop.MerchantPresenter presenter,
      BaseView view, int requestType) {
    super(view, requestType);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object result) {
    // If the result is not a FoodTypeDataModel, this cast throws ClassCastException.
    FoodTypeDataModel data = (FoodTypeDataModel)result;
    presenter.view.showFoodTypes(data);
  }

  @Override
  public void onFailure(String message) {
    presenter.view.showMessage(message);
  }
}
