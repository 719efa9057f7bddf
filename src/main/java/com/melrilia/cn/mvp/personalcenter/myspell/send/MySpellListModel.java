/*
 * List response: BaseModel's fields plus the page data, which readers check for null before use.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import com.melrilia.cn.base.BaseModel;

public class MySpellListModel extends BaseModel {
    public MySpellDataModel data;
}
