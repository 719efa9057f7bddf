package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

/**
 * Each show method receives the model type that the matching presenter callback casts the response
 * to.
 */
public interface WaterRescueView extends BaseView {
    void showRescueList(WaterRescueListModel model);

    void showTopData(WaterRescueTopDataModel model);

    void showVolunteers(VolunteerDataModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
