package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BaseView;

/**
 * The home tab: banners, home columns (daily spells) and the scrolling group buys.
 */
public interface WaterHomeView extends BaseView {
    void showBanners(BannerDataModel data);

    void showSpells(SpellDataModel data);

    void showDailySpells(DailySpellDataModel data);
}
