/*
 * Response wrapper that adds one page of merchant list data to BaseModel.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import com.melrilia.cn.base.BaseModel;

public class MerchantDataModel extends BaseModel {
	public MerchantListModel data;
}
