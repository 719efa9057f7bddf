/*
 * Handles the nickname update response: a failure message goes to the presenter's view through
 * showMessage, and a successful BaseModel is passed to onNicknameSaved.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information.name;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class NameCallback extends BaseCallback<BaseModel> {
    final NamePresenter presenter;

    NameCallback(NamePresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        this.presenter.view.showMessage(message);
    }

    @Override
    public void onSuccess(BaseModel model) {
        this.presenter.view.onNicknameSaved(model);
    }
}
