/*
 * A response model whose data field holds one ShopCartListModel.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.base.BaseModel;

public class ShopCartDataModel extends BaseModel{

    public ShopCartListModel data;
}
