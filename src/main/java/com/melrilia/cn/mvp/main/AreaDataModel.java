package com.melrilia.cn.mvp.main;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * 区域
 */
public class AreaDataModel extends BaseModel {

    /**
     * 省
     */
    public List<AreaModel> data;
}
