/*
 * Starts the plan-list request for the given token through the base class's subscribe. Results go
 * to HelpCredentialsCallback, which hands them to the view.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import com.melrilia.cn.base.BasePresenter;

public class HelpCredentialsPresenter extends BasePresenter<HelpCredentialsView> {


    public HelpCredentialsPresenter(HelpCredentialsView view) {
        super(view);
    }

    public void loadList(String token, int pageSize, int pageIndex){
        subscribe(apiService.getMyPlan(token),
                new HelpCredentialsCallback(this, view, pageIndex));
    }
}
