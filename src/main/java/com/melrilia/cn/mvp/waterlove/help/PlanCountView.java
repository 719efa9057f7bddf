/*
 * View contract that receives the per-plan GetPlanCountModel from PlanCountPresenter.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseView;

public interface PlanCountView extends BaseView {
    public void showPlanCount(GetPlanCountModel bean);
}
