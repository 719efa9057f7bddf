/*
 * Relays the result of a request made by the thank-guys details presenter to its view. On success
 * the object is cast to BaseModel and passed to onPostSuccess; on error the string is shown
 * through showMessage.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final ThankGuysDetailsPresenter owner;

    BaseModelCallback(ThankGuysDetailsPresenter owner, BaseView view, int requestCode) {
        super(view, requestCode);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseModel model = (BaseModel) obj;
        owner.view.onPostSuccess(model);
    }

    @Override
    public void onError(String str) {
        owner.view.showMessage(str);
    }
}
