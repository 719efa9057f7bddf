/*
 * Paged payload: the rows plus total, page count, size and page number.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import java.util.List;

class BalanceDatatModel {
    public List<BalanceModel> list;
    public int total;
    public int pages;
    public int pageSize;
    public int pageNum;
}
