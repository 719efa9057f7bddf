/*
 * Response wrapper whose data field holds one page of rescue records.
 * WaterRescueFragment.showRescueList reads it and treats a null data or list as an empty page.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BaseModel;

public class WaterRescueListModel extends BaseModel {
    public WaterRescueDataModel data;
}
