/*
 * Handles the reply to a claim request made by AchievementPresenter. On success the reply goes to
 * the presenter's view as a BaseModel result; on error the view shows the message.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class AchievementActionSubscriber extends BaseCallback {
    final  AchievementPresenter presenter;
    AchievementActionSubscriber(AchievementPresenter presenter, BaseView baseView, int type) {
        super(baseView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast throws ClassCastException if the claim reply is not a BaseModel.
        BaseModel response = (BaseModel) t;
        presenter.view.showActionResult(response);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }

}
