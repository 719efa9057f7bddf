/*
 * Requests one page of group listings with the given filters and the app's default longitude and
 * latitude. The response goes to a SpellRequestCallback, which updates the view.
 */
package com.melrilia.cn.mvp.spell;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BasePresenter;

public class SpellPresenter extends BasePresenter<SpellView> {

    public SpellPresenter(SpellView SpellView) {
        super(SpellView);
    }

    public void loadSpellList(String region, String distance, String sex, String type, int page, int pageSize,String keyword) {
        subscribe(apiService.queryGroupOrderPage(region, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, distance, sex, type, page, pageSize,keyword), new SpellRequestCallback(this, view, pageSize));
    }
}
