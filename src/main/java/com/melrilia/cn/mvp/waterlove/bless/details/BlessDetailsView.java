package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ReplyListModel;

/**
 * Each method except onPageFailed is called from the matching callback's onSuccess. Errors from
 * every request go to showMessage instead; a failed records page also goes to onPageFailed.
 */
public interface BlessDetailsView extends BaseView {

    void showVolunteer(VolunteerDataModel detail);

    void showBlessDetails(BlessDetailsDataModel model);

    void showBlessRecords(BlessRecordListModel model);

    void showComment(CommentBlessModel model);

    void showCollection(CollectionDataModel model);

    void showDynamicList(DynamicListModel model);

    void showReplyList(ReplyListModel model);

    /**
     * onUpdated follows updateBless and onSubmitted follows postContent. Both receive only a
     * BaseModel.
     */
    void onUpdated(BaseModel model);

    void onSubmitted(BaseModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
