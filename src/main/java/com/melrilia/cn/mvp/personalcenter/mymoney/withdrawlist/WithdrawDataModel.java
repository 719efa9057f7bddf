/*
 * Paging envelope of a withdrawal detail response: the counts and this page's rows.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import java.util.List;

public class WithdrawDataModel {
    public int total,pageNum, pages, pageSize; //总数,当前页,总页数,每页数量

    public List<WithdrawModel> list;

}
