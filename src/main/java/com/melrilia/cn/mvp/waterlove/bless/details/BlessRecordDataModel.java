/*
 * One page of bless records, with the paging fields sent alongside it.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import java.util.List;

public class BlessRecordDataModel {
    public List<BlessRecordModel>list;
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
}
