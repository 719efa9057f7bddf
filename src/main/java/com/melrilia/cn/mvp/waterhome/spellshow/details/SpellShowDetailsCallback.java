/*
 * Receives the details response requested by SpellShowDetailsPresenter.loadDetails, casts it to
 * SpellShowDetailsDataModel and gives it to the view's onDetailsLoaded; a failure shows the
 * message and, unlike the comment-page callback, signals nothing else.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SpellShowDetailsCallback extends BaseCallback {

    final SpellShowDetailsPresenter presenter;

    SpellShowDetailsCallback(SpellShowDetailsPresenter presenter,
                           BaseView view, int loadMoreType) {
        super(view, loadMoreType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        SpellShowDetailsDataModel dataModel = (SpellShowDetailsDataModel) object;
        presenter.view.onDetailsLoaded(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
