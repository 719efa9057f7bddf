/*
 * Asks the shared api service for the voucher of a key and plan id, and hands the result to a
 * DetailsRequestCallback built with this presenter, the view and page 0.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import com.melrilia.cn.base.BasePresenter;

public class CredentialsDetailsPresenter extends BasePresenter<CredentialsDetailsView> {

    public CredentialsDetailsPresenter(CredentialsDetailsView view) {
        super(view);
    }

    public void loadDetails(String key, String userPlanId) {
        subscribe(apiService.getVoucher(key,userPlanId),
                new DetailsRequestCallback(this, view, 0));
    }
}
