/*
 * The response wrapper for a page of followed plans; its data field carries the list and paging
 * counts.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import com.melrilia.cn.base.BaseModel;

public class MyAttentionListModel extends BaseModel {
    public MyAttentionDataModel data;
}
