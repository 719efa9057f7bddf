/*
 * Response wrapper whose data field holds the verification record; data may be null, and
 * showRescueError allows for that.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import com.melrilia.cn.base.BaseModel;

public class RescueErrorDataModel extends BaseModel {
    public RescueErrorModel data;
}
