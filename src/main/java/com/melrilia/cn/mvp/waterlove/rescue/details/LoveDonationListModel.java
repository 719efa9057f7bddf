/*
 * BaseModel response whose payload is one page of donation records.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

public class LoveDonationListModel extends BaseModel {

    public LoveDonationDataModel data;
}
