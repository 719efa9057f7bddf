/*
 * Paging fields of one reply; pages is used as the total page count.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import java.util.List;

public class ProveListDataModel {
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
    public List<ProveModel> list;
}
