/*
 * Starts the getPlanCountInfo request, and JoinPlanNumCallback delivers its outcome to this
 * presenter's view.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BasePresenter;

public class JoinPlanNumPresenter extends BasePresenter<JoinPlanNumView> {

    public JoinPlanNumPresenter(JoinPlanNumView view) {
        super(view);
    }

    public void loadJoinPlanNum() {
        subscribe(apiService.getPlanCountInfo(), new JoinPlanNumCallback(this, view, 0));
    }

}
