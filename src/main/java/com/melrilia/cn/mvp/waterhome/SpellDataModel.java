package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * Response wrapper: the group buys shown in the home page's scrolling list.
 */
public class SpellDataModel extends BaseModel {
    public List<SpellModel> data;
}
