package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.base.BasePresenter;

/**
 * @description presenter
 */

class LevelExplainPresenter extends BasePresenter<LevelExplainView> {

    public LevelExplainPresenter(LevelExplainView view) {
        super(view);
    }

    /**
     * Requests with argument 0, and both requests report with tag 0.
     */
    public void loadVersion() {
        subscribe(apiService.getVersion(0), new VersionCallback(this, view, 0));
    }

    public void loadLevels() {
        subscribe(apiService.getLevels(), new LevelDataCallback(this, view, 0));
    }
}
