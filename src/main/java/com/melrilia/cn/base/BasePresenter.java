/*
 * Base presenter holding a view, the shared API service, a Gson instance and a cache map.
 * subscribe runs a request on the IO scheduler and delivers results on the main thread. It tracks
 * each subscriber so detachView can null the view and dispose pending requests.
 */
package com.melrilia.cn.base;

import com.melrilia.cn.common.ApiClient;
import com.melrilia.cn.common.SpellApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;

public class BasePresenter<V extends BaseView> {

    protected SpellApiService apiService;
    public V view;
    protected Gson gson;
    protected HashMap<String, Object> cache;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public BasePresenter(V view) {
        this.apiService = ApiClient.getInstance().getApiService();
        this.view = view;
        cache = new HashMap<>();
        gson = new Gson();
    }

    public void detachView(){
        view = null;
        unsubscribe();
    }

    public void unsubscribe() {
        if (compositeDisposable != null) {
            // The composite is not recreated, and a disposed composite disposes anything added
            // later at once, so subscribe calls after detachView are cancelled immediately.
            compositeDisposable.dispose();
        }
    }

    public void subscribe(Observable<?> observable, BaseCallback subscriber) {
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber);
        // The subscriber is cast to Disposable, so it must implement it or a ClassCastException is
        // thrown.
        compositeDisposable.add((io.reactivex.disposables.Disposable) subscriber);
    }
}
