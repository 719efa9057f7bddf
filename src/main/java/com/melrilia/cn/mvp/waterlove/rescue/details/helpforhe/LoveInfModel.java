/*
 * Plain data holder for one merchant entry, with every value, money and distance included, kept as
 * a string.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

public class LoveInfModel {

    public String merchantPic;
    public String redPacketId;
    public String merchantName;
    public String merchantId;
    public String area;
    public String distance;
    public String money;
    public String address;
    public String categoryName;
}
