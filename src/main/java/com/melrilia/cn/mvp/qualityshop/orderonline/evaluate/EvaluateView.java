package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import com.melrilia.cn.base.BaseView;

/**
 * Implemented by both the embedded fragment and the full list activity.
 */
interface EvaluateView extends BaseView {
    void onDataLoaded(EvaluateDataModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
