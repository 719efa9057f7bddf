/*
 * Makes the screen's two network calls through subscribe. One loads the withdrawal list for an id,
 * with results routed through MyMoneyListCallback. The other submits a withdrawal whose data
 * string is sent as a UTF-8 JSON body, with the result routed through BaseModelCallback.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyMoneyPresenter extends BasePresenter<MyMoneyView> {
    public MyMoneyPresenter(MyMoneyView view) {
        super(view);
    }

    public void loadMyMoneyList(String id, int page, int loadType) {
        this.subscribe(this.apiService.findWithdrawalsList(id), new MyMoneyListCallback(this, this.view, loadType));
    }

    public void withdraw(String id, String data) {
        // data must already be serialized JSON; it becomes the request body as is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        this.subscribe(this.apiService.addWithdrawals(id, body), new BaseModelCallback(this, this.view, 0));
    }
}
