/*
 * Server reply for one collections page, with the page itself under data. The activity checks data
 * for null before using it.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import com.melrilia.cn.base.BaseModel;

public class MyCollectionListModel extends BaseModel{

    public MyCollectionDataModel data;

}
