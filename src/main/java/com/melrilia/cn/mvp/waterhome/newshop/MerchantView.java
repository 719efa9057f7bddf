package com.melrilia.cn.mvp.waterhome.newshop;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;

/**
 * Results the presenter pushes to the screen. Errors come through showMessage from BaseView; a
 * failed merchant page also reaches onPageFailed.
 */
public interface MerchantView extends BaseView {
  void showFoodTypes(FoodTypeDataModel foodTypeDataModel);
  void showMerchants(MerchantDataModel merchantDataModel);

  /**
   * A page request failed. A later page is asked for again on the next scroll.
   */
  void onPageFailed();
}
