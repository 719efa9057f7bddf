/*
 * Receives the share-info update sent by SpellShowDetailsPresenter.submitMemberAction; a
 * successful response is cast to BaseModel and passed to the view's onBaseResult, and a failure
 * shows its message through the view.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class MemberActionCallback extends BaseCallback {

    final SpellShowDetailsPresenter presenter;

    MemberActionCallback(SpellShowDetailsPresenter presenter,
                                  BaseView view, int loadMoreType) {
        super(view, loadMoreType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseModel dataModel = (BaseModel) object;
        presenter.view.onBaseResult(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
