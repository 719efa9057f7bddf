/*
 * One page of contributions with its paging counters; the activity reads only list.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import java.util.List;

class LoveContributionListModel {

    public int pages;
    public int total;
    public int pageSize;
    public int pageNum;
    public List<LoveContributionModel> list;
}
