/*
 * Response wrapper whose data field holds one page of goods.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import com.melrilia.cn.base.BaseModel;

public class GoodsDataModel extends BaseModel{
    public GoodsListModel data;
}
