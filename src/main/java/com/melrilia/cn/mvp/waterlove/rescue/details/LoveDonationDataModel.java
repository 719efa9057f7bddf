/*
 * One page of donation records with its paging counters; maxId is kept as a string.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import java.util.List;

public class LoveDonationDataModel {

    public int total;
    public int pages;
    public int pageNum;
    public int pageSize;
    public String maxId;
    public List<LoveDonationModel> list;
}
