package com.melrilia.cn.mvp.waterlove.bless;

import com.melrilia.cn.base.BaseView;

/**
 * Screen contract for the blessing list, on top of BaseView's messages.
 */
public interface WaterBlessView extends BaseView {
    /**请求祝福列表**/
    void showBlessList(WaterBlessListModel response);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
