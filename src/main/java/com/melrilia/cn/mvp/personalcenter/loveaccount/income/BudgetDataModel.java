/*
 * Holds one page of income records plus the paging counts the server sends with it.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import java.util.List;

public class BudgetDataModel {
    public int total;
    public List<BudgetModel> list;
    public int pageSize;
    public int pageNum;
    public int pages;
}
