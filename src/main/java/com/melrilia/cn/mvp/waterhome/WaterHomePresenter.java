/*
 * Each load subscribes one API call with its own callback and flag 0, whose answer reaches the
 * view through showBanners, showDailySpells or showSpells.
 */
package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BasePresenter;

/**
 * Loads the home tab's banners, home columns and the group buys of a city.
 */
public class WaterHomePresenter extends BasePresenter<WaterHomeView> {

    public WaterHomePresenter(WaterHomeView view) {
        super(view);
    }

    public void loadBanners() {
        subscribe(apiService.getAdverteList(), new BannerCallback(this, view, 0));
    }

    public void loadDailySpells() {
        subscribe(apiService.getHomeList(), new DailySpellCallback(this, view, 0));
    }

    /**
     * Longitude comes before latitude, matching the API call's order.
     */
    public void loadSpells(double longitude, double latitude, String cityCode) {
        subscribe(apiService.queryGroupOrderShowList(longitude, latitude, cityCode), new SpellCallback(this, view, 0));
    }
}
