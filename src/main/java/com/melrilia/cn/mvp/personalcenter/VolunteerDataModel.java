/*
 * Response wrapper whose data field holds one volunteer record.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BaseModel;

public class VolunteerDataModel extends BaseModel {
    public VolunteerModel data;
}
