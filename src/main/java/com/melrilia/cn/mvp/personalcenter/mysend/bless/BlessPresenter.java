/*
 * Requests one page of the user's bless list and routes the result through a BlessListCallback
 * back to the view.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import com.melrilia.cn.base.BasePresenter;

public class BlessPresenter extends BasePresenter<BlessView> {

    public BlessPresenter(BlessView view) {
        super(view);
    }

    public void loadBlessList(String token, int pageSize, final int pageIndex) {
        subscribe(apiService.getMySeriousillnessBlessPageList(token,pageSize, pageIndex, 1), new BlessListCallback(this, this.view, pageIndex));
    }

}
