/*
 * The response wrapper for an income page; its data field carries the records and paging counts.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import com.melrilia.cn.base.BaseModel;

public class BudgetListModel extends BaseModel {
    public BudgetDataModel data;
}
