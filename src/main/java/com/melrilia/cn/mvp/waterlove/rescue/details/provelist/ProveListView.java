package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import com.melrilia.cn.base.BaseView;

public interface ProveListView extends BaseView {

    /**
     * Called once per loaded page. The argument may be null or hold an empty list.
     */
    void showProveList(ProveListModel proveListModel);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
