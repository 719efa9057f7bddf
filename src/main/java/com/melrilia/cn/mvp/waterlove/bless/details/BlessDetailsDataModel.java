/*
 * Response wrapper whose data field carries one BlessDetailsModel.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseModel;

public class BlessDetailsDataModel extends BaseModel{

    public BlessDetailsModel data;
}
