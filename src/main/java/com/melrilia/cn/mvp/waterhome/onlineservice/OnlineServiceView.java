package com.melrilia.cn.mvp.waterhome.onlineservice;

import com.melrilia.cn.base.BaseView;

public interface OnlineServiceView extends BaseView {

    /**
     * model may be null or hold an empty list; the activity treats both as no more pages.
     */
    void showList(OnlineServiceListModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
