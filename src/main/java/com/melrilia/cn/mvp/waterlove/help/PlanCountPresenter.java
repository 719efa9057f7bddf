/*
 * Requests the join count for one plan type, and PlanCountCallback routes the result to the
 * PlanCountView.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BasePresenter;

public class PlanCountPresenter extends BasePresenter<PlanCountView> {

    public PlanCountPresenter(PlanCountView view) {
        super(view);
    }

    /**
     * 参加的方案人数
     */
    public void loadPlanCount(int planId) {
        subscribe(apiService.getPlanCountInfoByType(planId), new PlanCountCallback(this, view, 0));
    }
}
