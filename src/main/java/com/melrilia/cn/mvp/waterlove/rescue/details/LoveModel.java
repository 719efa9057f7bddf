/*
 * One contributor row, whose amounts mix double fields with a string running total.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

public class LoveModel {
    public String mobile;
    public String nickName;
    public String headerPic;
    public double money;//贡献值
    public String sumMoney; //累计爱心值
    public double dscount; //折合人民币
}
