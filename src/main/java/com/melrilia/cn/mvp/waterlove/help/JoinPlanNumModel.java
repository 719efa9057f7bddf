/*
 * Response wrapper whose data is a NewJoinPlanNumModel with the joined count and pictures.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseModel;

public class JoinPlanNumModel extends BaseModel {
    public NewJoinPlanNumModel data;
}
