/*
 * Response for one spell-show page request; data holds that page and its paging counts.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import com.melrilia.cn.base.BaseModel;

public class SpellShowDataModel extends BaseModel {

    /**
     * list/分页内容
     */
    public SpellShowListModel data;
}
