package com.melrilia.cn.mvp.personalcenter.myorder;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * Results the presenters push back to the order list screen.
 */
interface MyOrderView extends BaseView {
    void onOrderListLoaded(MyOrderListModel model);
    void onActionSuccess(BaseModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
