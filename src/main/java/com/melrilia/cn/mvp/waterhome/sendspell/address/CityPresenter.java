/*
 * Starts the two city requests through BasePresenter.subscribe. Each apiService call is paired
 * with a callback that delivers its result to the CityView given at construction.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import com.melrilia.cn.base.BasePresenter;

public class CityPresenter extends BasePresenter<CityView> {
    public CityPresenter(CityView view) {
        super(view);
    }

    public void loadAllCities() {
        subscribe(apiService.getCityList(), new AllCityCallback(this, view, 0));
    }

    public void loadPopularCities() {
        subscribe(apiService.getPopularCity(), new PopularCityCallback(this, view, 0));
    }
}
