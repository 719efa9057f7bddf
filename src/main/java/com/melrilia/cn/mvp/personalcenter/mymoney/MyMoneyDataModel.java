/*
 * Data block of a money list reply: the bank card, header count and total as strings, one page of
 * items, paging counts, and the priority limit and percent.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;

import java.util.List;

public class MyMoneyDataModel
{
    public BankCardModel memberBank;
    public String seriousillnessCount;
    public String totalMoney;
    public List<MyMoneyModel> seriousillnessList;

    public int PageCount;
    public int RecordCount;

    public int priorityMoney;
    public int priorityPercent;
}
