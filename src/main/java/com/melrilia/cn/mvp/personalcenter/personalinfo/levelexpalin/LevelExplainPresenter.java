/*
 * Starts the two requests of the level explanation screen; each result reaches the view through
 * its own callback, VersionCallback for update info and LevelDataCallback for levels.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.base.BasePresenter;

/**
 * @description presenter
 */

class LevelExplainPresenter extends BasePresenter<LevelExplainView> {

    public LevelExplainPresenter(LevelExplainView view) {
        super(view);
    }

    public void loadVersion() {
        subscribe(apiService.getAppUpdateInfo(0), new VersionCallback(this, view, 0));
    }

    public void loadLevels() {
        subscribe(apiService.getAllMemberLevels(), new LevelDataCallback(this, view, 0));
    }
}
