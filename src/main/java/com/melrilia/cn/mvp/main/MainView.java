/*
 * View contract for the main screen: the base view plus a way to receive version data.
 */
package com.melrilia.cn.mvp.main;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;

public interface MainView extends BaseView {
    public abstract void showVersion(VersionDataModel versiondatamodel);
}
