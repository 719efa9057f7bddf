/*
 * Requests pages of followed plans. Each result goes to the view through a MyAttentionCallback
 * that carries the page number.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import com.melrilia.cn.base.BasePresenter;

public class MyAttentionPresenter extends BasePresenter<MyAttentionView> {

    public MyAttentionPresenter(MyAttentionView view) {
        super(view);
    }

    public void loadAttentions(String token, int pageSize, int pageNum) {
        // The second argument is fixed at 0 for every request.
        subscribe(apiService.getMySeriousillnessCollectPageList(token, 0, pageSize, pageNum), new MyAttentionCallback(this, view, pageNum));
    }

}
