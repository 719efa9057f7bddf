/*
 * One payout record, with every field, amount and time included, held as a string and shown as
 * given.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

public class LoveMoneyModel {

    /**
     * 姓名
     */
    public String name;
    /**
     * 联系方式
     */
    public String mobile;
    /**
     * 医院名称
     */
    public String hospitalName;
    /**
     * 金额
     */
    public String money;
    /**
     * 操作时间
     */
    public String opeTime;
}
