/*
 * One recharge row: id, payment method, amount and time, all as strings.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

class BalanceModel {
    public String id;
    public String payMethod;
    public String money;
    public String addTime;
}
