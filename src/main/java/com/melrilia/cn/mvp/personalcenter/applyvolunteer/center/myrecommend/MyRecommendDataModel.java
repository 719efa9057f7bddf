/*
 * Holds one page of recommendations with paging figures. MyRecommendActivity reads pages, total
 * and list from it.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import java.util.List;

public class MyRecommendDataModel {

    public int pages;

    public int total;

    public int pageNum;

    public int pageSize;

    public List<RecommendModel> list;
}
