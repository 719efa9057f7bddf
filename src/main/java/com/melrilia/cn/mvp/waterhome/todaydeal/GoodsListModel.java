/*
 * One page of goods plus paging counters; pages feeds the activity's totalPages.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import java.util.List;

public class GoodsListModel {
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<GoodsModel> list;

}
