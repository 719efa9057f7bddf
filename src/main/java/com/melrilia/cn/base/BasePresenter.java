package com.melrilia.cn.base;

import com.melrilia.cn.common.ApiClient;
import com.melrilia.cn.common.SpellApiService;

import com.google.gson.Gson;

import io.reactivex.i;

import java.util.HashMap;

/**
 * Keeps the view until detachView. Every subscription goes into one container, so detaching
 * cancels them all.
 */
public class BasePresenter<V extends BaseView> {

    protected SpellApiService repository;
    public V view;
    protected Gson gson;
    protected HashMap<String, Object> cache;
    private io.reactivex.disposables.a_2 compositeDisposable;

    public BasePresenter(V view) {
        this.repository = ApiClient.getInstance().getApiService();
        this.view = view;
        cache = new HashMap<>();
        gson = new Gson();
    }

    public void detachView(){
        // Callbacks that arrive after detaching see a null view.
        view = null;
        unsubscribe();
    }

    public void unsubscribe() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public void subscribe(i<?> observable, BaseCallback subscriber) {
        // The container is created on first subscribe, so unsubscribe before that does nothing.
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.a_2();
        }
        observable.b(io.reactivex.e.a_2.b()).a(io.reactivex.android.b.b_2.a()).c(subscriber);
        // The subscriber is cast here, so a subscriber not of that type throws ClassCastException.
        compositeDisposable.b((io.reactivex.disposables.b_2) subscriber);
    }
}
