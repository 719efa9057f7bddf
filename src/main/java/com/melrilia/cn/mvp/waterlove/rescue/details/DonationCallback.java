/*
 * Handles one page of the donation list requested by RescuePresenter.loadDonationList, which
 * passes the page number as the request code. A success shows the LoveDonationListModel. A failure
 * shows the message and then calls onPageFailed.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DonationCallback extends BaseCallback{

    final RescuePresenter presenter;

    DonationCallback(RescuePresenter presenter, BaseView view, int reqCode) {
        super(view,reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        LoveDonationListModel donationListModel = (LoveDonationListModel)model;
        presenter.view.showDonationList(donationListModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }

}
