/*
 * Response wrapper whose data field holds one page of bless records.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseModel;

public class BlessRecordListModel extends BaseModel {

    public BlessRecordDataModel data;
}
