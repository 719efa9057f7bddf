/*
 * Starts the two requests for the daily group-order screen and routes each one to its own
 * callback, which hands the result to showDailySpell or showMerchantGroup on the view.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.base.BasePresenter;

public class DailySpellPresenter extends BasePresenter<DailySpellView> {

    public DailySpellPresenter(DailySpellView view) {
        super(view);
    }

    public void loadDailySpell(String cityId, double longitude, double latitude) {
        subscribe(apiService.queryTodayGroupOrder(cityId, longitude, latitude), new DailySpellCallback(this, view, 0));
    }

    public void loadMerchantGroup(String inspectorBindHexono) {
        subscribe(apiService.getMerchantGroupActivityList(inspectorBindHexono), new MerchantGroupCallback(this, view, 0));
    }

}
