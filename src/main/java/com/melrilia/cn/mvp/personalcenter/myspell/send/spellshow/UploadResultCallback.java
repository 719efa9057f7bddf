/*
 * Reports each picture upload answer to the view. A success passes the upload model, and a failure
 * passes a message that the activity also counts as an answer.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class UploadResultCallback extends BaseCallback {
    private final SendSpellShowPresenter presenter;

    public UploadResultCallback(SendSpellShowPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be an UploadPictureDataModel, or the cast throws.
        UploadPictureDataModel model = (UploadPictureDataModel) result;
        presenter.view.onUploadSuccess(model);
    }

    @Override
    public void onFailure(String msg) {
        // Routing the failure to showMessage lets the activity count it, so the final post is not
        // left waiting.
        presenter.view.showMessage(msg);
    }
}
