/*
 * Group order details: merchant, group number, type and status as strings; num, the size needed to
 * form the group, and joinNum, those joined so far; plus joiners' gender, arrival time, distance,
 * area, region and slogan.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import java.util.List;

public class GroupOrderInfoModel {

    /**
     * 商家名称
     */
    public String merchantName;

    /**
     * 商家图片
     */
    public String merchantPic;

    /**
     * 团购编号
     */
    public String groupNo;

    /**
     * 团购类型
     */
    public String groupType;

    /**
     * 团购状态
     */
    public String groupOrderStatus;

    /**
     * 活动宣言
     */
    public String slogan;

    /**
     * 成团人数
     */
    public int num;

    /**
     * 参团人数
     */
    public int joinNum;

    /**
     * 参团人性别
     */
    public String joinGender;

    /**
     *  到店时间
     */
    public String arrivalTime;

    /**
     *  距离
     */
    public String distance;

    /**
     *  区域
     */
    public String area;

    /**
     *  地区
     */
    public String region;

    /**
     * A list of picture strings, one per entry.
     */
    public List<String> headerPicList;
}
