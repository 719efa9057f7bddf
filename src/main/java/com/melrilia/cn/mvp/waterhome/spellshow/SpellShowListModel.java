/*
 * One page of entries; pages is the total page count that stops paging.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import java.util.List;

public class SpellShowListModel {
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;
    public List<SpellShowModel> list;
}
