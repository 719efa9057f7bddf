/*
 * Requests a shop's detail by id, position and city, and routes the result through
 * DailySpellCallback to the view.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import com.melrilia.cn.base.BasePresenter;

public class DailySpellPresenter extends BasePresenter<DailySpellView> {

    public DailySpellPresenter(DailySpellView spellDetailActivity) {
        super(spellDetailActivity);
    }

    public void loadSpellDetail(int id, double latitude, double longitude, String city) {
        // The API call takes longitude before latitude, the reverse of this method's parameter
        // order.
        subscribe(apiService.getGroupActivityInfo(id, longitude, latitude, city), new DailySpellCallback(this, view, 0));
    }
}
