/*
 * A response model whose data field holds one MerchantDetailsModel.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.base.BaseModel;

public class MerchantDetailsDataModel extends BaseModel {
    public MerchantDetailsModel data;
}
