/*
 * Response wrapper for the merchant group request; showMerchantGroup reads its data.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.base.BaseModel;

public class MerchantGroupActivityDataModel extends BaseModel {


    public MerchantGroupActivityModel data;
}
