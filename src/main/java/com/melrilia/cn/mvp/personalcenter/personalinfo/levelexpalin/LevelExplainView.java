/*
 * Lets the level presenter's callbacks deliver the level list and app version info to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.setting.VersionDataModel;

/**
 * @description view
 */

interface LevelExplainView extends BaseView {
    void showLevels(LevelDataModel model);

    void showVersion(VersionDataModel model);
}
