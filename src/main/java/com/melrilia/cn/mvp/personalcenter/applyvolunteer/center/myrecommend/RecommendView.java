package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import com.melrilia.cn.base.BaseView;

public interface RecommendView extends BaseView {

    /**
     * model may be null or hold an empty list; the activity treats that as end of data.
     */
    void showRecommendList(MyRecommendListModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
