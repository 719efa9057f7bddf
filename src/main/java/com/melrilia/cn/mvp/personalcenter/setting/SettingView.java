/*
 * Callback through which SettingPresenter delivers the fetched version record to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import com.melrilia.cn.base.BaseView;

public interface SettingView extends BaseView {
    void onVersionLoaded(VersionDataModel model);
}
