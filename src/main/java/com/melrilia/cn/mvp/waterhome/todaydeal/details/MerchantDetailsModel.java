/*
 * Fields of one merchant item: a list of group goods plus text and numeric details. shopPrice is a
 * String while price is a double; unset int fields default to 0.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

class MerchantDetailsModel {

    public List<GoodsModel> groupGoods;

    public String coverImg;
    public String id;
    public String isDiscount;
    public String shopPrice;
    public String name;
    public String type;
    public double price;
    public String remark;
    public String ruleDesc;
    public int saleCount;
    public String startDate;
    public String endDate;
    public String useTime;
    public String content;
    public int minNum;
    public int maxNum;
    public int num;
}
