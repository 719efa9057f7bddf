/*
 * One page of results: the merchants plus paging numbers, of which the activity reads pages.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import java.util.List;

class SearchMerchantInfoListModel {
    public int total;
    public List<SearchMerchantInfoModel> list;
    public int pageNum;
    public int pageSize;
    public int pages;
}
