/*
 * Response body for a merchant search, holding the matching merchants in data; showSearchMerchants
 * treats null or empty data as no results.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;

import java.util.List;

public class SearchMerchantDataModel extends BaseModel{
    public List<MerchantModel> data;
}
