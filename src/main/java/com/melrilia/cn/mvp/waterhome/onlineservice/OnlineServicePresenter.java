/*
 * Sends one page request per loadList call. The API takes pageSize, page and orderType in that
 * order, and the callback routes the result back to the view.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import com.melrilia.cn.base.BasePresenter;

public class OnlineServicePresenter extends BasePresenter<OnlineServiceView> {
    public OnlineServicePresenter(OnlineServiceView view) {
        super(view);
    }

    public void loadList(int orderType, int pageSize, int currentPage) {
        subscribe(apiService.getPostsPageList(pageSize, currentPage, orderType), new OnlineServiceCallback(this, view, currentPage));
    }
}
