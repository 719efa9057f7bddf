/*
 * Starts the two requests behind the spell-show screen through the base presenter's subscribe,
 * pairing each API call with a callback that reports to this presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BasePresenter;

public class SpellShowPresenter extends BasePresenter<SpellShowView> {
	public SpellShowPresenter(SpellShowView view) {
		super(view);
	}

	public void loadSpellShow(String foodTypeId,
	                          String businessId,
	                          int page,
	                          int pageSize) {
		// The location is always the application's default longitude and latitude, and pageSize is
		// also passed as the callback's what value.
		subscribe(apiService.getGroupShowPage(ContextApplication.defaultLongitude,
				ContextApplication.defaultLatitude, foodTypeId, businessId, page, pageSize), new SpellShowDataCallback(this, view, pageSize));
	}

	public void loadFoodTypes(String foodTypeId,
	                          String businessId) {
		subscribe(apiService.getMerchantCategoryLevelList(foodTypeId, businessId), new FoodTypeCallback(this, view, 0));
	}
}
