/*
 * Holds one page of the order list reply: paging counters plus that page's orders.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import java.util.List;

class MyOrderDataModel {
    public int pageNum;
    public int pageSize;
    public int pages;
    public List<MyOrderModel> list;
    public int total;
}
