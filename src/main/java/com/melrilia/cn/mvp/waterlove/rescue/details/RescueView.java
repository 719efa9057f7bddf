/*
 * Screen contract that RescuePresenter's callbacks call into, with one show method per kind of
 * response. In each callback shown, failures go to showMessage, inherited from BaseView, and a
 * failed donation page also calls onPageFailed.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

public interface RescueView extends BaseView{

    void showResult(BaseModel baseModel);
    void showVolunteerData(VolunteerDataModel volunteerDataModel);
    void showCollectionData(CollectionDataModel collectionDataModel);
    void showCommentResult(CommentRescueModel model);
    void showDynamicList(DynamicListModel dynamicListModel);
    void showRescueDetails(GetRescueDetailsDataModel rescueDetailsDataModel);
    void showThankGuys(GetThankGuysIdModel thankGuysIdModel);
    void showDonationList(LoveDonationListModel model);
    void showLoveList(LoveListModel model);
    void showReplyList(ReplyListModel replyListModel);
    /**
     * Called by BaseResultCallback with the answer to submitRequest.
     */
    void showActionResult(BaseModel baseModel);
    void showHeartResult(BaseModel baseModel);
    /**
     * Called by CollectResultCallback with the answer to toggleCollect.
     */
    void showCollectResult(BaseModel baseModel);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
