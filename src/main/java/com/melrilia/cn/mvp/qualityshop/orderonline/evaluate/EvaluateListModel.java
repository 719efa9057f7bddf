/*
 * One page of results. The screens read pages as the page limit, total for the footer count, and
 * list as the rows.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import java.util.List;

class EvaluateListModel {
    /**
     * 当前页
     */
    public int pageNum;
    /**
     * 每页记录数
     */
    public int pageSize;
    /**
     * 总页数
     */
    public int pages;
    /**
     * 总记录数
     */
    public int total;
    /**
     * 查询数据列表
     */
    public List<EvaluateModel> list;
}
