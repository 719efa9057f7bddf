/*
 * Delivers the app update info result to the level explanation view: a success is cast to
 * VersionDataModel and passed to showVersion, which starts the download, and a failure's error
 * text is shown as a message.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;

class VersionCallback extends BaseCallback {
    final LevelExplainPresenter presenter;

    VersionCallback(LevelExplainPresenter presenter, BaseView view, int requestTag) {
        super(view, requestTag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        VersionDataModel model = (VersionDataModel) object;

        presenter.view.showVersion(model);
    }

    @Override
    public void onFailure(String error) {

        presenter.view.showMessage(error);
    }
}
