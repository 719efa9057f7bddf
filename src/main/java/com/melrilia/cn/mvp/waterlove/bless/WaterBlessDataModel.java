/*
 * One page of bless entries from a list reply, with paging counts; WaterBlessFragment reads pages
 * and list.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import java.util.List;

public class WaterBlessDataModel {

    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
    public List<WaterBlessModel> list;


}
