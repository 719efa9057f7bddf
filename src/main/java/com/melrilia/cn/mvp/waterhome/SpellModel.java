package com.melrilia.cn.mvp.waterhome;

import java.util.List;

/**
 * One group buy, as listed on the home page and in the group-buy tab.
 */
public class SpellModel {
    public String groupNo;
    public String merchantId;
    public String merchantName;
    public String merchantPic;
    public String slogan;
    public String region;
    public String area;
    public String distance;
    public String arrivalTime;
    public String type;
    public String groupStatus;
    public int joinNum;
    public int num;
    public List<String> headerPics;
    public String headerPic;
    public String nickName;
    public String time;
}
