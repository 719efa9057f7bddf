/*
 * Requests one page of the user's collected merchants and passes the reply to CollectionCallback,
 * using the page number as the callback's request code.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import com.melrilia.cn.base.BasePresenter;

public class MyCollectionPresenter extends BasePresenter<MyCollectionView> {
    public MyCollectionPresenter(MyCollectionView view){
        super(view);
    }

    public void loadCollections(String sessionid, int pageSize,int pageNum){
        subscribe(apiService.getCollectMerchantPageList(sessionid, pageSize, pageNum),new CollectionCallback(this,view,pageNum));
    }

}
