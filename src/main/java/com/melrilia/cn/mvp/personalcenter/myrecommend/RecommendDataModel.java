/*
 * Holds one page of results: its rows, plus paging counts. The pages count feeds totalPages.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import java.util.List;

class RecommendDataModel {
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;

    public List<MyRecommendModel> list;
}
