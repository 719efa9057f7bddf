/*
 * Delivers the loadConfig reply: on success the object is cast to ConfigDataModel and passed to
 * onConfigLoaded, and on failure the message goes to showMessage.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ConfigCallback extends BaseCallback {
    final LoginPresenter presenter;

    ConfigCallback(LoginPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Object o) {
        ConfigDataModel m = (ConfigDataModel) o;
        presenter.view.onConfigLoaded(m);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
