package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessListModel;

public interface BlessView extends BaseView {

    /**
     * The model may be null or hold a null or empty list. Implementations must handle all three.
     */
    void showBlessList(WaterBlessListModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();

}
