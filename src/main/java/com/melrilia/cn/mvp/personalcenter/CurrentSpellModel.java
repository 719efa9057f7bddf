package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

class CurrentSpellModel{
    /**
     * groupNo : 拼团编号
     * isFirst : 是否首拼
     * num : 拼团数量
     * time : 拼团时间
     * orderStatus : 订单状态
     * groupStatus : 拼团状态
     * imGroupId : 即时通讯群组
     * joinNum ：参团人数
     * merchantInfo : 商户详情
     * memberInfoList : 参团人列表
     */
    public String groupNo;
    /**
     * Kept as text, not a boolean, so compare its string value.
     */
    public String isFirst;
    /**
     * These counts stay 0 when no value is set.
     */
    public int num;
    public String time;
    public String orderStatus;
    public String groupStatus;
    public String imGroupId;
    public int joinNum;
    public MerchantModel merchantInfo;
    public List<MemberInfo> memberInfoList;
}
