/*
 * One page of rescue records with its paging counters: page count, page number, page size and
 * total.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import java.util.List;

public class WaterRescueDataModel {
    public int pages;
    public int pageNum;
    public int pageSize;
    public int total;
    public List<WaterRescueModel> list;
}
