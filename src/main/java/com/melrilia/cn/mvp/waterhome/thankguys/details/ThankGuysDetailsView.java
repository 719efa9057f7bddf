package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

/**
 * Screen contract: one method for each kind of response the presenter requests.
 */
public interface ThankGuysDetailsView extends BaseView {

    void showDetails(ThankGuysDetailsDataModel data);

    void showCommentList(ThankGuysCommentListModel data);

    void showArticleComment(CommentArticleDataModel data);

    void showVolunteerData(VolunteerDataModel data);

    void onPostSuccess(BaseModel data);

    void onActionSuccess(BaseModel data);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();

}
