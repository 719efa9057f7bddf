/*
 * Response wrapper whose data is a PlanListModel page of plans.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseModel;

public class PlanDataModel extends BaseModel {
    public PlanListModel data;
}
