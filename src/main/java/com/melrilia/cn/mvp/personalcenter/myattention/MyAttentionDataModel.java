/*
 * Holds one page of followed plans plus the paging counts that come with it.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import java.util.List;

public class MyAttentionDataModel {
    public int total;
    public List<AttentionModel> list;
    public int pageSize;
    public int pageNum;
    public int pages;
}
