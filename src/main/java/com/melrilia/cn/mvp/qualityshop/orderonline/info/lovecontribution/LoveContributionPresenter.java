/*
 * Starts the contribution request and lets ContributionCallback deliver its result to the view.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import com.melrilia.cn.base.BasePresenter;

class LoveContributionPresenter extends BasePresenter<LoveContributionView> {

    public LoveContributionPresenter(LoveContributionView view) {
        super(view);
    }

    /**
     * The activity passes its token and item id as from and goodsId.
     */
    public void loadContributions(String from, String goodsId) {
        subscribe(apiService.getMerchantLoveDetailList(from, goodsId), new ContributionCallback(this, view, 0));
    }
}
