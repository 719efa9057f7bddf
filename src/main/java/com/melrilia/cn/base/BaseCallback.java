package com.melrilia.cn.base;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives one server answer: code "0" goes to onSuccess, any other code and any transport error
 * to onFailure with the message to show. onComplete and onError are the same two callbacks under
 * the names some subclasses use. The view's loading dialog is hidden when the answer arrives.
 */
public abstract class BaseCallback<T> extends DisposableObserver<T> {

    protected BaseView view;
    protected int flag;

    public BaseCallback(BaseView view, int flag) {
        this.view = view;
        this.flag = flag;
    }

    public void onSuccess(T t) {
        onComplete(t);
    }

    public void onComplete(T t) {
    }

    public void onFailure(String msg) {
        onError(msg);
    }

    public void onError(String msg) {
    }

    @Override
    public void onNext(T t) {
        if (view != null) {
            view.hideLoading();
        }
        BaseModel model = (BaseModel) t;
        if ("0".equals(model.code)) {
            onSuccess(t);
        } else {
            onFailure(model.msg != null ? model.msg : model.errDesc);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
