/*
 * Delivers the plan-list response to the screen. On success the result is cast to
 * HelpCredentialsListModel and passed to showList. On error, the message goes to the view's
 * showMessage. The int handed to BaseCallback is the page index from loadList.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class HelpCredentialsCallback extends BaseCallback {
    final HelpCredentialsPresenter presenter;

    HelpCredentialsCallback(HelpCredentialsPresenter helpcredentialspresenter, BaseView baseview, int i) {
        super(baseview, i);
        presenter = helpcredentialspresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        HelpCredentialsListModel helpcredentialslistmodel = (HelpCredentialsListModel)obj;
        presenter.view.showList(helpcredentialslistmodel);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
