package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * Passes the exit request result to the presenter's view: a returned model goes to
 * onExitSpellSuccess and a failure message goes to showMessage.
 */
class ExitSpellCallback extends BaseCallback<BaseModel> {
    final ExitSpellPresenter presenter;

    ExitSpellCallback(ExitSpellPresenter presenter, BaseView view, int what){
        super(view,what);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(BaseModel model){
        presenter.view.onExitSpellSuccess(model);
    }

    @Override
    public void onFailure(String msg){
        presenter.view.showMessage(msg);
    }
}
