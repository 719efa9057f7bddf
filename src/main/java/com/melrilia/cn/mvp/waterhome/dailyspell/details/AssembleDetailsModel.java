package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

/**
 * 拼团详情实体类
 */
class AssembleDetailsModel {
    /**
     * Prices are kept as strings and formatted through ImageUrlUtils.formatPrice when displayed.
     */
    public String id;     //id
    public String endDate;   //结束日期
    public String endTime;
    public String startDate;	//开始日期
    public String startTime;	//开始时间
    /**
     * An int field, so it reads 0 when never set.
     */
    public int joinNum;     //参团人数
    public String merchantId;	//商家id
    public String dealEndTime;	//几小时不成团退款
    public String merchantName;	//商家名称
    public int salesNum;	//已售门店数
    public String coverImg; //封面
    public String name;	//拼团名称
    public String ruleDesc;	//规则说明
    public String remark;	//备注
    public String shopPrice;	//门店价
    public String status;	//状态
    public String useTime;
    public String price;    //平台价
    public String joinPrice;    //拼团价
    public List<GoodsModel> groupGoods;
}
