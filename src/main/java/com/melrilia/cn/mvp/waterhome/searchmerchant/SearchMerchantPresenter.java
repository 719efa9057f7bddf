/*
 * Presenter for merchant search that sends the request through the inherited apiService and sends
 * its result to a SearchMerchantCallback bound to this presenter.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import com.melrilia.cn.base.BasePresenter;

public class SearchMerchantPresenter extends BasePresenter<SearchMerchantView> {

  public SearchMerchantPresenter(SearchMerchantView view) {
    super(view);
  }

  public void loadSearchMerchants(String name, String city, double longitude, double latitude) {
    // Name, city and coordinates go to the API as given, and state 0 goes to the callback's base
    // class.
    subscribe(apiService.searchMerchantList(name, city, longitude, latitude),
        new SearchMerchantCallback(this, view, 0));
  }
}
