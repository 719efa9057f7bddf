/*
 * Starts the new-shop screen's two requests through BasePresenter.subscribe. A merchant page goes
 * to MerchantCallback and the food-type categories go to FoodTypeCallback, and both report to this
 * presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import com.melrilia.cn.base.BasePresenter;

public class MerchantPresenter extends BasePresenter<MerchantView> {
  public MerchantPresenter(MerchantView view) {
    super(view);
  }

  /**
   * offset and limit pick the page. sortOrder and categoryId are the filter values the fragment
   * keeps.
   */
  public void loadMerchants(int requestType, String cityId, String keyword, double longitude,
      double latitude, String sortOrder, String categoryId, int offset, int limit) {
    subscribe(apiService.getMerchantListForIndex(requestType,cityId,keyword,longitude,latitude,sortOrder,categoryId,offset,limit),new MerchantCallback(this,view, limit));
  }

  public void loadFoodTypes(String type,String categoryId){
    subscribe(apiService.getMerchantCategoryLevelList(type, categoryId), new FoodTypeCallback(this, view, 0));
  }
}
