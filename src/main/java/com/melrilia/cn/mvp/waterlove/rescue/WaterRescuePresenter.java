package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BasePresenter;

/**
 * Each load starts its own request with flag 0. Top data comes back through showTopData and
 * volunteers through showVolunteers, and errors from both go to showMessage.
 */
public class WaterRescuePresenter extends BasePresenter<WaterRescueView> {
    public WaterRescuePresenter(WaterRescueView view) {
        super(view);
    }

    public void loadRescueList(int type, int page, int limitNum) {
        subscribe(apiService.getRescueList(page, limitNum), new WaterRescueListCallback(this, view,
                0));
    }

    public void loadTopData() {
        subscribe(apiService.getRescueTopData(), new TopDataCallback(this, view,
                0));
    }

    public void loadVolunteers(String actionId) {
        subscribe(apiService.getVolunteers(actionId), new VolunteerCallback(this, view,
                0));
    }

}
