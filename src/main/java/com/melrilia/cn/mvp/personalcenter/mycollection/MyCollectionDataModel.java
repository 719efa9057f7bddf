/*
 * One page of collected merchants from the server: the items, plus the total count, page count,
 * page number and page size.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionModel;

import java.util.List;

class MyCollectionDataModel {

    public int total;
    public int pages;
    public int pageNum;
    public int pageSize;
    public List<CollectionModel> list;
}
