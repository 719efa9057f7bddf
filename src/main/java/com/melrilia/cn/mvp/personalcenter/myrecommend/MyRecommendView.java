package com.melrilia.cn.mvp.personalcenter.myrecommend;

import com.melrilia.cn.base.BaseView;

public interface MyRecommendView extends BaseView {

    /**
     * Must accept a null model or one with an empty list.
     */
    void showRecommendList(RecommendListModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
