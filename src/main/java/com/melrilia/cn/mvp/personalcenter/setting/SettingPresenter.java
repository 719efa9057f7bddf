/*
 * Requests the server's update record for SettingActivity. VersionRequestCallback hands the result
 * back through SettingView.onVersionLoaded.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import com.melrilia.cn.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(SettingView view) {
        super(view);
    }

    public void loadVersion() {
        subscribe(apiService.getAppUpdateInfo(1), new VersionRequestCallback(this, view, 0));
    }
}
