/*
 * Routes the result of a contribution-list request back to the presenter's view: a success hands
 * the parsed model to showContributions, and a failure shows the error text.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ContributionCallback extends BaseCallback {

    final LoveContributionPresenter presenter;

    /**
     * typeValue goes straight to BaseCallback, and the presenter is kept so that its view can be
     * reached when the response arrives.
     */
    ContributionCallback(LoveContributionPresenter presenter, BaseView baseView, int typeValue) {
        super(baseView, typeValue);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast expects getMerchantLoveDetailList to yield a LoveContributionDataModel. Any other
        // type throws ClassCastException.
        LoveContributionDataModel model = (LoveContributionDataModel) response;
        presenter.view.showContributions(model);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showMessage(error);
    }
}
