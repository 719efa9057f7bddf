/*
 * Response model whose data field holds the top rescue items as a list.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class WaterRescueTopDataModel extends BaseModel {
    public List<WaterRescueModel> data;
}
