/*
 * Starts one page request per call and hands its reply to a ProveListCallback tagged with the page
 * number.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import com.melrilia.cn.base.BasePresenter;

public class ProveListPresenter extends BasePresenter<ProveListView> {

    public ProveListPresenter(ProveListView view) {
        super(view);
    }

    public void loadProveList(String url, int id, int pageSize, int page) {
        // The first argument is passed through unchanged; the activity supplies AppConstants.token
        // here.
        subscribe(apiService.getSeriousillnessProofPageList(url, id, pageSize, page), new ProveListCallback(this, view, page));
    }
}
