/*
 * Holds one page of comments in list, with the paging counters pageNum, pageSize, total and pages.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import java.util.List;

public class ThankGuysCommentDataModel {

    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
    public List<ThankGuysCommentModel> list;

}
