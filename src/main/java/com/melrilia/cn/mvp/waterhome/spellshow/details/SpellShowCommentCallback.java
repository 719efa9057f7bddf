package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Sends a comment page to the view; loadMoreType here receives the pageSize given to loadComments.
 */
class SpellShowCommentCallback extends BaseCallback {

    final SpellShowDetailsPresenter presenter;

    SpellShowCommentCallback(SpellShowDetailsPresenter presenter,
                                  BaseView view, int loadMoreType) {
        super(view, loadMoreType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        SpellShowCommentDataModel dataModel = (SpellShowCommentDataModel) object;
        presenter.view.onCommentLoaded(dataModel);
    }

    @Override
    public void onFailure(String message) {
        // Failure shows the message and hands the page back, so the next scroll asks for it again.
        presenter.view.showMessage(message);
        presenter.view.onPageFailed();
    }
}
