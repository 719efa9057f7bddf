package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueListModel;

public interface RescueListView extends BaseView{

    /**
     * Receives the parsed list on success. Errors arrive through showMessage instead.
     */
    void onRescueListLoaded(WaterRescueListModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
