/*
 * Callback for the details request. Success casts the response to CredentialsDetailsModel and
 * passes it to the presenter's view through showDetails. Failure passes the message to
 * showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DetailsRequestCallback extends BaseCallback {

    private final CredentialsDetailsPresenter presenter;

    DetailsRequestCallback(CredentialsDetailsPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type makes this cast throw ClassCastException.
        CredentialsDetailsModel model = (CredentialsDetailsModel) response;
        presenter.view.showDetails(model);
    }
    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
