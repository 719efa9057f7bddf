/*
 * Issues the random-merchant query with the given city, type and coordinates. The response goes to
 * a MerchantCallback, which passes it to the view's showMerchant.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import com.melrilia.cn.base.BasePresenter;

public class ForwardPresenter extends BasePresenter<ForwardView> {

    public ForwardPresenter(ForwardView view) {
        super(view);
    }

    public void loadRandomMerchant(String city, String type, double latitude, double longitude) {
        subscribe(apiService.queryRandomMerchantInfo(city, type, latitude, longitude), new MerchantCallback(this, view, 0));
    }
}
