/*
 * Delivers the getPlanCountInfoByType result started by PlanCountPresenter.loadPlanCount. On
 * success it casts the payload to GetPlanCountModel for showPlanCount; on failure it passes the
 * message to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class PlanCountCallback extends BaseCallback {
    private final PlanCountPresenter presenter;

    PlanCountCallback(PlanCountPresenter presenter, BaseView view, int tag) {
        super(view, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        GetPlanCountModel bean = (GetPlanCountModel) obj;
        presenter.view.showPlanCount(bean);
    }

    @Override
    public void onFailure(String e) {
        presenter.view.showMessage(e);

    }
}
