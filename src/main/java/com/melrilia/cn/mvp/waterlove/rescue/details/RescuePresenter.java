/*
 * Issues the network requests of the rescue details screen and routes each answer to a callback
 * class that forwards it to the RescueView. Each method passes an apiService call and a new
 * callback to subscribe, both inherited from BasePresenter. The callbacks then read presenter.view
 * to show results or messages. Methods that send a body wrap a JSON string as an OkHttp
 * RequestBody with media type application/json and charset utf-8. Only loadDonationList passes a
 * non-zero request code, the page number.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BasePresenter;

public class RescuePresenter extends BasePresenter<RescueView> {

    public RescuePresenter(RescueView view) {
        super(view);
    }

    /**
     * page goes both to the API and to DonationCallback as its request code.
     */
    public void loadDonationList(String uid, int projectId, int force, int page, String location) {
        subscribe(apiService.getFundraisingPageList(uid, projectId, force, page, location), new DonationCallback(this, view, page));
    }

    public void loadLoveList(String uid, int projectId, int page){
        subscribe(apiService.getTopFundraisingList(uid, projectId), new LoveListCallback(this, view, 0));
    }

    public void loadRescueDetails(String uid, int projectId){
        subscribe(apiService.getSeriousillnessInfo(uid, projectId), new RescueDetailsCallback(this, view, 0));
    }

    public void loadDynamicList(String uid, int projectId){
        subscribe(apiService.getSeriousillnessDynamicList(uid, projectId), new DynamicListCallback(this, view, 0));
    }

    public void loadCollectionData(String uid, int projectId){
        subscribe(apiService.getFundraisingInfoByProjectId(uid, projectId), new CollectionDataCallback(this, view, 0));
    }

    public void loadReplyList(String uid, int projectId){
        subscribe(apiService.getSeriousillnessReplyList(uid, projectId), new ReplyListCallback(this, view, 0));
    }

    /**
     * jsonString is sent exactly as given, so the caller builds the comment JSON.
     */
    public void submitComment(String token, String jsonString) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonString);
        subscribe(apiService.addFundraisingReply(token, body), new CommentCallback(this, view, 0));
    }

    public void loadThankGuys(String uid, String projectId){
        subscribe(apiService.getPostsByProjectId(uid, projectId), new ThankGuysIdCallback(this, view, 0));
    }

    /**
     * Reuses the inherited cache map and gson. The map is cleared first so keys left by an earlier
     * call, such as memberId from checkMemberStatus, are not sent along. For example, projectId 12
     * and isCollect 1 serialize to a JSON object holding just those two numbers.
     */
    public void toggleCollect(String token, int projectId, int isCollect) {
        cache.clear();
        cache.put("projectId", projectId);
        cache.put("isCollect", isCollect);
        String jsonString = gson.toJson(cache);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonString);
        subscribe(apiService.collectSeriousillness(token, body), new CollectResultCallback(this, view, 0));
    }

    public void submitRequest(String token, String jsonString){
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonString);
        subscribe(apiService.addSeriousillnessReply(token, body), new BaseResultCallback(this, view, 0));
    }

    public void loadVolunteers(String token, String jsonString){
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonString);
        subscribe(apiService.addVolunteer(token, body), new VolunteerCallback(this, view, 0));
    }

    public void loadRescueInfo(String token){
        subscribe(apiService.getVolunteerByMemberId(token), new RescueInfoCallback(this, view, 0));
    }

    /**
     * Builds its body like toggleCollect, except that projectId and memberId are strings here, so
     * Gson writes them as JSON strings. The request goes to updateShareInfo and its answer to
     * BaseModelCallback.
     */
    public void checkMemberStatus(String token, String projectId, String memberId){
        cache.clear();
        cache.put("projectId", projectId);
        cache.put("memberId", memberId);
        String jsonString = gson.toJson(cache);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonString);
        subscribe(apiService.updateShareInfo(token, body), new BaseModelCallback(this, view, 0));
    }

}
