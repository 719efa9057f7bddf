/*
 * Reports the result of one uploadPicture request to the view, together with the grid position it
 * was started for.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

class PictureUploadCallback extends BaseCallback {

    final PerfectInfoPresenter presenter;
    /**
     * Copied from uploadPicture and returned as-is with the result, so that concurrent uploads can
     * be told apart.
     */
    final int position;

    PictureUploadCallback(PerfectInfoPresenter presenter, BaseView view, int mode, int position) {
        super(view, mode);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        // The response must be an UploadPictureDataModel, or the cast throws.
        UploadPictureDataModel model = (UploadPictureDataModel) t;
        presenter.view.onPictureUploaded(model, position);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
