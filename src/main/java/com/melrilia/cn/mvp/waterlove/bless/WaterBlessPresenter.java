/*
 * Requests one page of bless entries through apiService and routes the reply to
 * WaterBlessListCallback, which updates this presenter's view.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import com.melrilia.cn.base.BasePresenter;

//祝福列表
public class WaterBlessPresenter extends BasePresenter<WaterBlessView> {
    public WaterBlessPresenter(WaterBlessView view) {
        super(view);
    }

    public void requestBlessList(int page, int numberPerPage) {
        subscribe(apiService.getPrayPageList(page, numberPerPage), new WaterBlessListCallback(this, this.view, numberPerPage));
    }
}
