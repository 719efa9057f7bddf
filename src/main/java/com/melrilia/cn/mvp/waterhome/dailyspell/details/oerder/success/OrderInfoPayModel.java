/*
 * Order payload read by the success screen. num and joinNum choose between the pending and
 * completed sections and size the avatar row, and endTime seeds the countdown.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

import java.util.List;

class OrderInfoPayModel {
	public String goodsName;
	public String address;
	public String distance;
	public String endTime;
	public String payAmount;
	public String shopPrice;
	public String goodsPic;
	public String orderType;
	public int num;
	public int joinNum;
	public String status;
	public String expiredHour;
	public String merchantName;
	public String joinPrice;
	public List<MemberInfo> memberInfoList;
}
