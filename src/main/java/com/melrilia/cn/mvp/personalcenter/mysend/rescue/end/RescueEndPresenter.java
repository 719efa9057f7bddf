/*
 * Presenter that requests the completed-project data through projectComplete and delivers it to
 * the view through RescueRandomCallback.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import com.melrilia.cn.base.BasePresenter;

public class RescueEndPresenter extends BasePresenter<RescueEndView> {

    public RescueEndPresenter(RescueEndView view) {
        super(view);
    }

    public void loadRescue(String id){
        subscribe(apiService.projectComplete(id),new RescueRandomCallback(this,view,0));
    }
}
