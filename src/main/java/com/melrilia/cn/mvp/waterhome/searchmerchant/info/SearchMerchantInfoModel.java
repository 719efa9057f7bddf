/*
 * One merchant in the search results, with display text held as strings and the activity and goods
 * lists that fill the row's nested lists.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

class SearchMerchantInfoModel {
    public String id;
    public String cover;
    public String city;
    public String merchantName;
    public String subCategory;
    public String province;
    public String region;
    public String distance;
    public String browseNum;   // 浏览数
    public String avgCost;

    /**
     * May be null. The adapter hides each nested list when its list is null or empty.
     */
    public List<ActivityModel> activityInfoList;
    public List<GoodsModel> goodsList;
}
