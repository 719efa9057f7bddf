/*
 * View contract that receives the JoinPlanNumModel fetched by JoinPlanNumPresenter.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseView;

public interface JoinPlanNumView extends BaseView {
    public void showJoinPlanNum(JoinPlanNumModel bean);
}
