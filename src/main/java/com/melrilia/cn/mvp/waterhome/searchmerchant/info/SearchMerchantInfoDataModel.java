/*
 * Response wrapper whose data field holds one page of merchant search results.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import com.melrilia.cn.base.BaseModel;

public class SearchMerchantInfoDataModel extends BaseModel {
    public SearchMerchantInfoListModel data;
}
