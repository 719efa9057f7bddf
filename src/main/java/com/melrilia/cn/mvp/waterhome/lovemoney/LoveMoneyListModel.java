/*
 * Response wrapper that adds payout records, in data, to BaseModel; the activity treats null or
 * empty data as no records.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class LoveMoneyListModel extends BaseModel{

    public List<LoveMoneyModel> data;

}
