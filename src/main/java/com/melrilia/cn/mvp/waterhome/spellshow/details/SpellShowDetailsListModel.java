/*
 * One page of comments with its page number, page size, page count and total.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import java.util.List;

class SpellShowDetailsListModel {
    public List<SpellShowCommentModel> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
}
