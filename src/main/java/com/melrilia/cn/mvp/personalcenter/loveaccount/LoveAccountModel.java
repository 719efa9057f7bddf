/*
 * Holds the balance and the two amounts shown in the income and expenditure tab titles, all kept
 * as strings.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

/**
 * 描述: 账户数据model
 */

class LoveAccountModel {
    public String loveBalance;
    public String totalAmount;
    public String devoteAmount;
}
