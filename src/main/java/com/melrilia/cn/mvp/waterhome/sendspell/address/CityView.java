/*
 * Screen contract that receives the full and the popular city lists from their callbacks.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import com.melrilia.cn.base.BaseView;

interface CityView extends BaseView {
    void showAllCities(AllCityDataModel dataModel);

    void showPopularCities(PopularCityDataModel dataModel);
}
