/*
 * One list row; on a withdrawal submit the activity sends its id as projectId and its day as day.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

public class MyMoneyModel
{
    public int id;
    public double totalMoney;
    public double runMoney;
    public double totalAmount;
    public double withdrawalsMoney;
    public double takeMoney;
    public String addTime;
    public String title;
    public int totalNum;
    public int itemType;
    public int day;
    public double priorityWithdrawalsMoney;
}
