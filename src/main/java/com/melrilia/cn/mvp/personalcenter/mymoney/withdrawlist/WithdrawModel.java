/*
 * One withdrawal detail row as the adapter shows it, with money and times kept as strings.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

public class WithdrawModel {
    public String addTime;
    public String money;
    public int status;
    public String info;
    public String opeTime;
    public int isPriority;  //0 普通  1 优先
    public String planArriveTime;

}
