/*
 * BaseModel response whose payload is a RescueDetailsDataModel.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

public class GetRescueDetailsDataModel extends BaseModel {
    public RescueDetailsDataModel data;
}
