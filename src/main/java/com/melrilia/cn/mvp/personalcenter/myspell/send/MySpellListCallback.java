/*
 * Receives the list response started by loadSpellList. A success is cast to MySpellListModel and
 * passed to showSpellList, and a failure's message is shown through the view.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MySpellListCallback extends BaseCallback {
    final MySpellPresenter presenter;

    MySpellListCallback(MySpellPresenter mySpellPresenter, BaseView baseView, int i) {
        super(baseView, i);
        this.presenter = mySpellPresenter;
    }

    @Override
    public void onSuccess(Object _model) {
        MySpellListModel model = (MySpellListModel) _model;
        this.presenter.view.showSpellList(model);
    }

    @Override
    public void onFailure(String msg) {
        this.presenter.view.showMessage(msg);
    }
}
