package com.melrilia.cn.mvp.personalcenter.mycollection;

import com.melrilia.cn.base.BaseView;

public interface MyCollectionView extends BaseView{
    /**
     * Called for every page, including null or empty replies, which end paging.
     */
    void showCollections(MyCollectionListModel model);
    
    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
