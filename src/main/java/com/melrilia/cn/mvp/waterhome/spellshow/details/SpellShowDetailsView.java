package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * @describe 戏拼详情界面UI接口
 */
interface SpellShowDetailsView extends BaseView {

    /**
     * Called when postReply succeeds.
     */
    void onMemberAction(BaseModel model);

    /**
     * Called when submitMemberAction succeeds.
     */
    void onBaseResult(BaseModel model);

    /**
     * @describe 发表评论回调
     *
     * @param commentDataModel 数据载体模型
     */
    void onCommentPosted(CommentDataModel commentDataModel);

    /**
     * @describe 评论回调
     *
     * @param commentDataModel 数据载体模型
     */
    void onCommentLoaded(SpellShowCommentDataModel commentDataModel);

    /**
     * @describe 戏拼详情回调
     *
     * @param dataModel 数据载体模型
     */
    void onDetailsLoaded(SpellShowDetailsDataModel dataModel);

    /**
     * @describe Biz行为回调
     *
     * @param baseModel 数据载体模型
     */
    void onBizResult(BaseModel baseModel);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
