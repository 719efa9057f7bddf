/*
 * Contract through which the presenter's callback hands the ranking to the screen.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveListModel;

/**
 * @ClassName LoveListView
 * @Description 爱心榜视图接口
 */
public interface LoveListView extends BaseView {
    /**
     * Called on success with the server's model; the implementation must handle a null model.
     */
    void showLoveList(LoveListModel model);
}
