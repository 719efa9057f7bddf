/*
 * Sends the two requests of the details screen. loadDetails sends the deal id and loadTips sends a
 * category string, and each is subscribed with its own callback that reports back to the view.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.base.BasePresenter;

public class AssembleDetailsPresenter extends BasePresenter<AssembleDetailsView> {

    public AssembleDetailsPresenter(AssembleDetailsView view) {
        super(view);
    }

    public void loadDetails(String id) {
        subscribe(apiService.getGroupActivityDetailIndex(id), new DetailsCallback(this,view,0));
    }

    public void loadTips(String type){
        subscribe(apiService.getArticleListByCateIds(type),new TipsCallback(this,view,0));
    }

}
