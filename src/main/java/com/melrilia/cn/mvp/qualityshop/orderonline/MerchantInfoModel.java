/*
 * Response wrapper that carries one MerchantModel in data, beside BaseModel's fields.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;

public class MerchantInfoModel extends BaseModel {
    public MerchantModel data;
}
