package com.melrilia.cn.mvp.personalcenter.myattention;

import com.melrilia.cn.base.BaseView;

public interface MyAttentionView extends BaseView {

    /**
     * Receives the raw response, which may be null or empty.
     */
    void showAttentionList(MyAttentionListModel listModel);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
