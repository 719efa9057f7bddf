/*
 * Turns view requests into API calls: each method subscribes an apiService call with a callback
 * that reports back to this presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import com.melrilia.cn.base.BasePresenter;

public class TodayDealPresenter extends BasePresenter<TodayDealView> {

    public TodayDealPresenter(TodayDealView view) {
        super(view);
    }

    public void requestGoods(int dealType, String cityCode, String regionId, double latitude, double longitude, String distance, String zwxtId, int pageSize, int pageNum) {
        // pageNum is also given to GoodsCallback as its request code; zwxtId receives the
        // activity's typeId.
        subscribe(apiService.getGoodsListForIndex(dealType, cityCode, regionId, latitude, longitude, distance, zwxtId, pageSize, pageNum), new GoodsCallback(this, view, pageNum));
    }

    /**
     * The activity calls this with AppConstants.token and "2".
     */
    public void requestFoodTypes(String zwxtId, String hairDining) {
        // The food-type callback gets request code 0.
        subscribe(apiService.getMerchantCategoryLevelList(zwxtId, hairDining), new FoodTypeCallback(this, view, 0));
    }
}
