/*
 * One income record, kept as strings; BudgetAdapter shows its merchantName, amount and
 * receiveTime.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

public class BudgetModel {
    public String receiveTime;//预算卷领取时间,
    public String merchantId;//领取预算卷的商户id,
    public String merchantName;//商户名
    public String amount;//预算卷提取金额,
    public String donateTime;//预算卷捐赠时间捐赠时间
}
