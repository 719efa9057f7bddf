/*
 * One page of list results: paging counters plus that page's entries.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import java.util.List;

class MySpellDataModel {
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<MySpellModel> list;
}
