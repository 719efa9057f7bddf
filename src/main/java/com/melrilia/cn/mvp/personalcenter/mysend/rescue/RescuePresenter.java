/*
 * Loads pages of the user's rescue projects for a RescueListView. It passes phone, page and
 * pageSize to the API and routes the reply through RescueListCallback.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import com.melrilia.cn.base.BasePresenter;

public class RescuePresenter extends BasePresenter<RescueListView> {

    public RescuePresenter(RescueListView view) {
        super(view);
    }

    public void loadList(String phone, final int page, int pageSize){
        subscribe(apiService.getMySeriousillnessPageList(phone, page, pageSize, 0), new RescueListCallback(this, view, pageSize));
    }
}
