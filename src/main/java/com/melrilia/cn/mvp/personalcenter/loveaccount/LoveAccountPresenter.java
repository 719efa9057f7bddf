/*
 * Subscribes to getMemberRedEnvelopeCountData for the given id and routes the reply through
 * DataCallback to this presenter's view.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import com.melrilia.cn.base.BasePresenter;

public class LoveAccountPresenter extends BasePresenter<LoveAccountView> {
    public LoveAccountPresenter(LoveAccountView view) {
        super(view);
    }

    public void loadAccount(String uid) {
        subscribe(apiService.getMemberRedEnvelopeCountData(uid), new DataCallback(this,
                view, 0));
    }
}
