/*
 * Response wrapper whose data holds a PlanCountModel, plus BaseModel's fields.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseModel;

public class GetPlanCountModel extends BaseModel {
    public PlanCountModel data;
}
