/*
 * Group-buy details for an order: when the group buy ends and who has joined it.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

class GroupBuyOrderInfoModel {

    /** 团购结束时间 */
    public String endTime;
    /** 团购参与人信息 */
    public List<MemberInfo> memberInfoList;
}
