package com.melrilia.cn.mvp.personalcenter.myrecommend;

import com.melrilia.cn.base.BaseView;

public interface MyRecommendView extends BaseView {

    /**
     * Must accept a null model or one with an empty list.
     */
    void showRecommendList(RecommendListModel model);
}
