/*
 * One goods entry of a page; MerchantClickListener copies id, merchantId, merchantName, dataType
 * and area into the details intent.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

public class GoodsModel {
    public String id;
    public String dataType;
    public String goodId;
    public int numType;
    public int maxNum;
    public String num;
    public String merchantId;
    public String merchantName;
    public int isTop;
    public String name;
    public double price;
    public int isDiscount;
    public double shopPrice;
    public String coverImg;
    public String unit;
    public String city;
    public String area;
    public String type;
    public String recommendEndNum;
    public String recommendStartNum;
    public String groupNo;
    public String memberId;
    public String isParking;
    public String region;
    public String goodsId;
    public String goodsName;
    public String goodsType;
    public String pic;
    public String goodName;
    public int minNum;
    /**
     * Boxed Double, unlike price and shopPrice, so it can hold null, and unboxing a null value
     * throws NullPointerException.
     */
    public Double goodsAmount;

    //特惠商品图片
    public String goodsPic;
    public String distance;
}
