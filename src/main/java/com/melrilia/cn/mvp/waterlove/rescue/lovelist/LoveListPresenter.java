/*
 * Requests the ranking for one item through the inherited apiService and subscribes a
 * LoveListCallback, which reports the result back to the view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import com.melrilia.cn.base.BasePresenter;

/**
 * @ClassName LoveListPresenter
 * @Description 爱心榜分发器
 */
public class LoveListPresenter extends BasePresenter<LoveListView> {

    public LoveListPresenter(LoveListView view) {
        super(view);
    }

    /**
     * 加载爱心榜
     */
    public void loadLoveList(String token, int loveId, int page) {
        // The result reaches the view later, through LoveListCallback, not through a return value.
        subscribe(apiService.getTopFundraisingList(token, loveId),
                new LoveListCallback(this, view, 0));
    }
}
