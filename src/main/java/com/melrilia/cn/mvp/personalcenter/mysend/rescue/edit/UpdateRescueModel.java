/*
 * Response body whose data holds the rescue record that showUpdateResult loads into the form.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;

public class UpdateRescueModel extends BaseModel {
    public WaterRescueModel data;
}
