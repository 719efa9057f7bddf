/*
 * Reply wrapper that adds the data block to the BaseModel fields.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import com.melrilia.cn.base.BaseModel;

public class MyMoneyListModel extends BaseModel
{
    public MyMoneyDataModel data;
}
