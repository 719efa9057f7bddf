/*
 * Sends one merchant search request per call using key, cityName, cLng, cLat, pageCount and
 * requestCount, and hands the reply to a SearchMerchantInfoCallback that is given this presenter,
 * its view and requestCount.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import com.melrilia.cn.base.BasePresenter;

public class SearchMerchantInfoPresenter extends BasePresenter<SearchMerchantInfoView> {

    public SearchMerchantInfoPresenter(SearchMerchantInfoView view) {
        super(view);
    }

    public void loadMerchantInfo(String key, String cityName, double cLng, double cLat,
                                 int pageCount, int requestCount) {
        subscribe(apiService.searchMerchantInfoList(key, cityName, cLng, cLat, pageCount, requestCount),
                new SearchMerchantInfoCallback(this, view, requestCount));
    }
}
