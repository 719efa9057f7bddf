/*
 * Receives the result of the request started by JoinPlanNumPresenter.loadJoinPlanNum. On success
 * it casts the payload to JoinPlanNumModel for showJoinPlanNum; on failure it passes the message
 * to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class JoinPlanNumCallback extends BaseCallback {
    private final JoinPlanNumPresenter presenter;

    JoinPlanNumCallback(JoinPlanNumPresenter presenter, BaseView view, int tag) {
        super(view, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        JoinPlanNumModel joinPlanModel = (JoinPlanNumModel) obj;
        presenter.view.showJoinPlanNum(joinPlanModel);
    }

    @Override
    public void onFailure(String e) {
        presenter.view.showMessage(e);

    }
}
