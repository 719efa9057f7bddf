/*
 * Wraps a CollectionModel as the data payload of a BaseModel response.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

public class CollectionDataModel extends BaseModel {
    public CollectionModel data;
}
