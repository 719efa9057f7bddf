/*
 * Response wrapper whose data field holds a list of current group orders.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class CurrentSpellDataModel extends BaseModel {
    public List<CurrentSpellModel> data;
}
