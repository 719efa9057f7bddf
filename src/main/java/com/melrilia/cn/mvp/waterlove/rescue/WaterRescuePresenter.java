/*
 * Starts the three requests behind the water-rescue screen. Each method passes an apiService call
 * to subscribe together with a callback, and every callback is built with flag 0. The callback
 * keeps this presenter and delivers the result or error to the presenter's view.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BasePresenter;

public class WaterRescuePresenter extends BasePresenter<WaterRescueView> {
    public WaterRescuePresenter(WaterRescueView view) {
        super(view);
    }

    public void loadRescueList(int type, int page, int limitNum) {
        subscribe(apiService.getSeriousillnessPageList(page, limitNum), new WaterRescueListCallback(this, view,
                0));
    }

    public void loadTopData() {
        subscribe(apiService.getSeriousillnessShowList(), new TopDataCallback(this, view,
                0));
    }

    public void loadVolunteers(String actionId) {
        subscribe(apiService.getVolunteerByMemberId(actionId), new VolunteerCallback(this, view,
                0));
    }

}
