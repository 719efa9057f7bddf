/*
 * Order preview payload shown before payment. Its prices, counts, flags and time are all kept as
 * strings, and the header picture paths and the goods list are kept as lists.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

public class SubmitOrderModel {
     public List<String> headerPics;
     public String memberTitle;
     public String isFirst;
     public String groupOrderType;
     public String activityType;
     public String orderType;
     public String disCountPrice;
     public String disCountPercent;
     public String isPercent;
     public String totalPrice;
     public String avgPrice;
     public String time;
     public String num;
     public List<GoodsModel> goodInfo;
     public String loveAmount;

}
