package com.melrilia.cn.mvp.waterhome.todaydeal;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;

/**
 * Callbacks for the deal screen: one page of goods, and the food type tree.
 */
public interface TodayDealView extends BaseView {
    void showGoods(GoodsDataModel result);

    void showFoodTypes(FoodTypeDataModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
