/*
 * BaseModel response whose data field holds a list of DynamicModel items.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * 重症事件 动态列表
 */

public class DynamicListModel extends BaseModel {
    public List<DynamicModel> data;
}
