/*
 * Base IntentService that builds its presenter in onCreate before the parent setup and detaches it
 * on destroy; both BaseView methods are empty.
 */
package com.melrilia.cn.base;

import android.app.IntentService;

public abstract class BaseService<P extends BasePresenter> extends IntentService implements BaseView {

    protected P presenter;

    public BaseService() {
        super("BaseService");
    }
    
    @Override
    public void onCreate() {
        this.presenter = createPresenter();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != presenter){
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();

    @Override
    public void showMessage(String string) {

    }

    @Override
    public void hideLoading() {

    }
}
