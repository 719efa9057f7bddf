/*
 * Turns a food-type response into a call on the presenter's view: a success is cast to
 * FoodTypeDataModel and shown, and an error only shows its message.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;

class FoodTypeCallback extends BaseCallback {
	final SpellShowPresenter presenter;

	FoodTypeCallback(SpellShowPresenter presenter, BaseView view, int what) {
		super(view, what);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object object) {
		FoodTypeDataModel foodTypeDataModel = (FoodTypeDataModel) object;
		presenter.view.showFoodTypes(foodTypeDataModel);
	}

	@Override
	public void onError(String message) {
		presenter.view.showMessage(message);
	}
}
