/*
 * Turns the details page's actions into API requests and routes each answer to the view through
 * its own callback class. The two reads, details and a comment page, pass their values as call
 * arguments; the four writes, share info, thumb, comment and reply, build a JSON body from the
 * shared cache map with Gson. Every request goes through the inherited subscribe with a callback
 * holding this presenter, and those callbacks reach the view through presenter.view.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe 戏拼详情界面逻辑类
 */
public class SpellShowDetailsPresenter extends BasePresenter<SpellShowDetailsView> {

    public SpellShowDetailsPresenter(SpellShowDetailsView view) {
        super(view);
    }

    /**
     * Requests one page of comment replies for the given id with a fixed 0 argument; pageSize also
     * becomes the callback's load-more argument, where the other requests pass 0.
     */
    public void loadComments(String accessToken, String id, int pageNumber, int pageSize) {
        subscribe(apiService.getCommentReplyPage(accessToken, pageNumber, pageSize, 0, id),
                new SpellShowCommentCallback(this, view, pageSize));
    }

    public void loadDetails(String accessToken, String id, String memberId) {
        // Sends ContextApplication's default longitude and latitude with the details id and member
        // id.
        subscribe(apiService.getGroupShowDetails(accessToken, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, id, memberId),
                new SpellShowDetailsCallback(this, view, 0));
    }

    public void submitMemberAction(String accessToken, String projectId, String memberId) {
        // The cache map is shared by all write requests, so it is cleared first; otherwise keys
        // from an earlier call, such as content, would leak into this body. It is serialized at
        // once, before the next call reuses it.
        cache.clear();
        cache.put("projectId", projectId);
        cache.put("memberId", memberId);
        String json = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.updateShareInfo(accessToken, body), new MemberActionCallback(this, view, 0));
    }

    public void submitBizAction(String accessToken, String bizId, int bizType) {
        cache.clear();
        cache.put("bizId", bizId);
        cache.put("bizType", bizType);
        String json = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.saveThumb(accessToken, body), new BizActionCallback(this, view, 0));
    }

    public void postComment(String accessToken, String bizType, String bizId, String content, String pics) {
        cache.clear();
        cache.put("bizType", bizType);
        cache.put("bizId", bizId);
        cache.put("content", content);
        cache.put("pics", pics);
        String json = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.addComment(accessToken, body), new CommentPostCallback(this, view, 0));
    }

    public void postReply(String accessToken,
                          String commentId,
                          String replyId,
                          int replyType,
                          String content,
                          String toMemberId) {
        cache.clear();
        cache.put("commentId", commentId);
        cache.put("replyId", replyId);
        cache.put("replyType", replyType);
        cache.put("content", content);
        cache.put("toMemberId", toMemberId);
        String json = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.addCommentReply(accessToken, body), new CommentReplyCallback(this, view, 0));
    }
}
