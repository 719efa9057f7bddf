/*
 * Contract the search callback uses to show merchant search results.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import com.melrilia.cn.base.BaseView;

interface SearchMerchantView extends BaseView {
  void showSearchMerchants(SearchMerchantDataModel merchantSearch);
}
