/*
 * Presenter that wraps the prepared JSON string in a UTF-8 JSON request body and posts it through
 * the API service's addPayeeInfoAndPublish, with a PayeeInfoCallback to handle the reply. The
 * activity passes its token as the path argument.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayeeInfoPresenter extends BasePresenter<PayeeInfoView> {
    public PayeeInfoPresenter(PayeeInfoView view) {
        super(view);
    }

    public void postPayeeInfo(String path, String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        subscribe(apiService.addPayeeInfoAndPublish(path, body), new PayeeInfoCallback(this, this.view, 0));
    }
}
