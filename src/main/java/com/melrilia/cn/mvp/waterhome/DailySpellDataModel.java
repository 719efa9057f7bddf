package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * Response wrapper: the daily group-buy columns of the home page.
 */
public class DailySpellDataModel extends BaseModel {
    public List<DailySpellModel> data;
}
