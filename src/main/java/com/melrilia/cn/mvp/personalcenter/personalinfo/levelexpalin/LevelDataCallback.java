/*
 * Delivers the all-levels result to the level explanation view. A success is cast unchecked to
 * LevelDataModel and passed to showLevels; a failure's text is shown as a message.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LevelDataCallback extends BaseCallback {
    final LevelExplainPresenter presenter;

    LevelDataCallback(LevelExplainPresenter presenter, BaseView view, int requestTag) {
        super(view, requestTag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        LevelDataModel model = (LevelDataModel) object;
        presenter.view.showLevels(model);
    }

    @Override
    public void onFailure(String error) {

        presenter.view.showMessage(error);
    }
}
