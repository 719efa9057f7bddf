/*
 * Holds one page of posts and its paging counts; the activity reads list and pages.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import java.util.List;

public class OnlineServiceDataModel {
    public List<OnlineServiceModel> list;
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
}
