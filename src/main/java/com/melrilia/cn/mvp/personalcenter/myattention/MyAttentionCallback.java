package com.melrilia.cn.mvp.personalcenter.myattention;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Hands the response to the view. Anything but a MyAttentionListModel fails the cast.
 */
class MyAttentionCallback extends BaseCallback {

    final MyAttentionPresenter presenter;

    MyAttentionCallback(MyAttentionPresenter presenter, BaseView view, int pageNum) {
        super(view, pageNum);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        MyAttentionListModel model = (MyAttentionListModel) response;
        presenter.view.showAttentionList(model);
    }

    @Override
    public void onFailure(String err) {
        // Failures show the message and leave the list unchanged; a failed page is asked again.
        presenter.view.showMessage(err);
        presenter.view.onPageFailed();
    }
}
