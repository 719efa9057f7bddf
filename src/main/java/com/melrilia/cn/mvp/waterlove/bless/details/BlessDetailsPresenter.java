/*
 * Starts each network request for the bless details screen on apiService and subscribes it with a
 * callback class that sends the result to the matching view method. No request state is kept here,
 * so calls may overlap, and each result reaches the view on its own through its callback. The
 * three write methods wrap the string they are given as a UTF-8 JSON body, so callers must pass
 * text that is already JSON. Every method passes failStrategy 0 to its callback except
 * loadBlessRecords, which forwards the caller's value.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BlessDetailsPresenter extends BasePresenter<BlessDetailsView> {

    /**
     * BasePresenter keeps the view, and the callbacks reach it through presenter.view.
     */
    public BlessDetailsPresenter(BlessDetailsView view) {
        super(view);
    }

    public void loadBlessDetails(int id) {
        subscribe(apiService.getPrayInfoByProjectId(id), new BlessDetailsCallback(this, view, 0));
    }

    public void loadDynamicList(String id, int page) {
        subscribe(apiService.getSeriousillnessDynamicList(id, page), new DynamicListCallback(this, view, 0));
    }

    public void loadReplyList(String dynamicId, int page) {
        subscribe(apiService.getSeriousillnessReplyList(dynamicId, page), new ReplyListCallback(this, view, 0));
    }

    public void loadBlessRecords(int lastId, int pageSize, int failStrategy) {
        // failStrategy goes both into the request call and to the callback; what it means is
        // decided by apiService and BaseCallback.
        subscribe(apiService.getPrayPageListByProjectId(lastId, pageSize, failStrategy), new BlessRecordCallback(this, view, failStrategy));
    }

    public void postContent(String dynamicId, String content) {
        // The content is sent exactly as given, with no escaping or wrapping, so it must already
        // be valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        subscribe(apiService.addSeriousillnessDynamicReply(dynamicId, body), new BaseModelSubmitCallback(this, view, 0));
    }

    public void updateBless(String blessId, String status) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), status);
        subscribe(apiService.addSeriousillnessReply(blessId, body), new BaseModelCallback(this, view, 0));
    }

    public void postComment(String blessId, String comment) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), comment);
        subscribe(apiService.addPrayReply(blessId, body), new CommentBlessCallback(this, view, 0));
    }

    public void loadCollection(String userId, int type) {
        subscribe(apiService.getFundraisingInfoByProjectId(userId, type), new CollectionCallback(this, view, 0));
    }

    public void loadVolunteer(String userId) {
        subscribe(apiService.getVolunteerByMemberId(userId), new VolunteerCallback(this, view, 0));
    }

}
