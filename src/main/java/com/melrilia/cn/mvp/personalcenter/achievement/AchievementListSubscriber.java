/*
 * Receives one page of the achievement list for AchievementPresenter and hands the parsed
 * AchievementListModel to the view. On error it shows the message and then reports the failed
 * page, so the view can ask for it again.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class AchievementListSubscriber extends BaseCallback {
    final  AchievementPresenter presenter;
    AchievementListSubscriber(AchievementPresenter presenter, BaseView baseView, int type) {
        // The type argument is the page number that loadAchievementPage passes in.
        super(baseView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        AchievementListModel response = (AchievementListModel) t;
        presenter.view.showAchievementList(response);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
        // This runs after the message, so the view can retry the page on the next scroll.
        presenter.view.onPageFailed();
    }

}
