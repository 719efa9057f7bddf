/*
 * Handles the reply to a bank card submission. On success the result is cast to BaseModel and
 * passed to the presenter's view. On failure the error text is shown as a message.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BankCardCallback extends BaseCallback {
	
    final BankCardPresenter presenter;
    
    BankCardCallback(BankCardPresenter presenter,BaseView baseView,int requestCode){
        super(baseView,requestCode);
        this.presenter=presenter;
    }
    @Override
    public void onSuccess(Object t) {
        // The cast assumes the reply is a BaseModel; any other type throws ClassCastException.
        BaseModel model=(BaseModel)t;
        presenter.view.onSubmitResult(model);
    }
    @Override
    public void onFailure(String error) {
    	presenter.view.showMessage(error);
    }
}
