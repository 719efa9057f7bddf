package com.melrilia.cn.mvp.personalcenter.myorder;

/**
 * One order row as the list reply carries it. Every field is a String, and status and type codes
 * are compared as text such as "1".
 */
class MyOrderModel {
    public String orderNo;
    public String merchantId;
    public String orderStatus;
    public String merchantName;
    public String merchantPic;
    public String createTime;
    public String price;
    public String imGroupId;
    public String type;
    public String groupStatus;
    public String groupNo;
    public String isFirst;
    public String code;
    public String num;
}
