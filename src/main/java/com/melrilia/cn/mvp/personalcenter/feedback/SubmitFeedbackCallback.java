/*
 * Result handler for the feedback submission request. The response is cast to BaseModel and passed
 * to the view's onFeedbackSubmitted, and a failure message is shown through the view's
 * showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class SubmitFeedbackCallback extends BaseCallback {
    final FeedBackPresenter presenter;

    SubmitFeedbackCallback(FeedBackPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseModel) {
        BaseModel data = (BaseModel) baseModel;
        presenter.view.onFeedbackSubmitted(data);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
