/*
 * Relays the result of a request made by the details presenter to its view. On success the object
 * is cast to BaseModel and passed to onActionSuccess; on error the string goes to showMessage. Any
 * other result type throws ClassCastException.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelDeleteCallback extends BaseCallback {
    final ThankGuysDetailsPresenter owner;

    BaseModelDeleteCallback(ThankGuysDetailsPresenter owner, BaseView view, int requestCode) {
        super(view, requestCode);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseModel model = (BaseModel) obj;
        owner.view.onActionSuccess(model);
    }

    @Override
    public void onError(String str) {
        owner.view.showMessage(str);
    }
}
