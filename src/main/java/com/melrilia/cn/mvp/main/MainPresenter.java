/*
 * Presenter that requests app update info from the API and hands the reply to the view through a
 * VersionCheckCallback.
 */
package com.melrilia.cn.mvp.main;

import com.melrilia.cn.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView mainview) {
        super(mainview);
    }

    public void checkVersion() {
        subscribe(apiService.getAppUpdateInfo(1), new VersionCheckCallback(this, view, 0));
    }
}
