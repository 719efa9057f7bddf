/*
 * Cart totals kept as Strings, together with two GoodsModel lists: the user's own cart entries and
 * friendShoppingCartList.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

public class ShopCartListModel {

    public String isFirst;
    public String orderType;
    public String totalNum;
    public String totalAmount;

    public List<GoodsModel> shoppingCartList;
    public List<GoodsModel> friendShoppingCartList;
}
