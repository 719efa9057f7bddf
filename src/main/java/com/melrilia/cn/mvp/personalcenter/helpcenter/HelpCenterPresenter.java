/*
 * Requests the help center article list for a type and sends the response through
 * HelpCenterDataCallback to the view.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import com.melrilia.cn.base.BasePresenter;

public class HelpCenterPresenter extends BasePresenter<HelpCenterView> {
    public HelpCenterPresenter(HelpCenterView view) {
        super(view);
    }

    public void loadHelpCenterList(String type) {
        subscribe(apiService.getHelpCenterArticleList(type), new HelpCenterDataCallback(this, this.view, 0));
    }
}
