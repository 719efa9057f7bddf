/*
 * Response wrapper whose data field carries the rescue that RescueEndActivity displays.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

public class WaterRescueRandomModel extends BaseModel {

    public WaterRescueModel data;
}
