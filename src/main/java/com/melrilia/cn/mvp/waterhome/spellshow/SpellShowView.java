package com.melrilia.cn.mvp.waterhome.spellshow;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;

/**
 * Both presenter requests report here, and errors from either arrive through showMessage.
 */
public interface SpellShowView extends BaseView {
	void showSpellShow(SpellShowDataModel spellShowDataModel);

	void showFoodTypes(FoodTypeDataModel spellShowDataModel);

	/**
	 * A page request failed. A later page is asked for again on the next scroll.
	 */
	void onPageFailed();
}
