/*
 * Reply wrapper whose data holds the paging fields and the rows.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import com.melrilia.cn.base.BaseModel;

public class ProveListModel extends BaseModel {

    public ProveListDataModel data;
}
