package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import com.melrilia.cn.base.BaseView;

/**
 * Receives the merchant search result loaded by SearchMerchantInfoPresenter.
 */
interface SearchMerchantInfoView extends BaseView {

    void showMerchantInfo(SearchMerchantInfoDataModel dataModel);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
