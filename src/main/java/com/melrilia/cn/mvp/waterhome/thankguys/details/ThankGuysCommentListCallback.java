package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Delivers the comment list result to the presenter's view; errors become a message and a call
 * to onPageFailed.
 */
class ThankGuysCommentListCallback extends BaseCallback {
    final ThankGuysDetailsPresenter owner;

    ThankGuysCommentListCallback(ThankGuysDetailsPresenter owner, BaseView view, int requestCode) {
        super(view, requestCode);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a ThankGuysCommentListModel; any other type throws
        // ClassCastException.
        ThankGuysCommentListModel model = (ThankGuysCommentListModel) obj;
        owner.view.showCommentList(model);
    }

    @Override
    public void onError(String str) {
        owner.view.showMessage(str);
        owner.view.onPageFailed();
    }
}
