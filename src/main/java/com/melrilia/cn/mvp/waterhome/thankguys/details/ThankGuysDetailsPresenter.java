/*
 * Issues the detail screen's network requests through the inherited apiService and passes each one
 * to subscribe with a callback bound to this presenter and view. The like, unlike and comment
 * calls build a JSON body by clearing the shared cache map, filling it and serializing it with
 * gson. Because these calls reuse one map, each overwrites what the previous call put there.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ThankGuysDetailsPresenter extends BasePresenter<ThankGuysDetailsView> {

    public ThankGuysDetailsPresenter(ThankGuysDetailsView view) {
        super(view);
    }

    public void loadDetails(String accessToken, String postId, int pageNum) {
        // pageNum is not sent to the server, and the callback receives 0 as its last argument.
        subscribe(apiService.getPostsDetailById(accessToken, postId), new ThankGuysDetailsCallback(this, view, 0));
    }

    public void likeComment(String accessToken, String id, int type, int isAddLike) {
        cache.clear();
        cache.put("id", id);
        cache.put("type", type);
        cache.put("isAddLike", isAddLike);
        String json = gson.toJson(cache);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.addLike(accessToken, jsonBody), new BaseModelDeleteCallback(this, view, 0));
    }

    public void cancelCommentLike(String accessToken, String id, int type, int isAddLike) {
        cache.clear();
        cache.put("id", id);
        cache.put("type", type);
        cache.put("isAddLike", isAddLike);
        String json = gson.toJson(cache);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // This goes to the same addLike endpoint as likeComment, and the body has the same shape,
        // so the isAddLike value the caller passes decides the action. Only the callback class
        // differs.
        subscribe(apiService.addLike(accessToken, jsonBody), new BaseModelCallback(this, view, 0));
    }

    public void loadComments(String accessToken, String postId, int pageNum, int pageSize) {
        // The constant 1 is sent between pageSize and postId. Unlike the other calls, the callback
        // here receives pageSize instead of 0.
        subscribe(apiService.queryPostsReplyPageList(accessToken, pageNum, pageSize, 1, postId), new ThankGuysCommentListCallback(this, view, pageSize));
    }

    public void postComment(String accessToken, String postId, int type, String content) {
        cache.clear();
        cache.put("targetId", postId);
        cache.put("targetType", type);
        cache.put("content", content);
        String json = gson.toJson(cache);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.addPostsReply(accessToken, jsonBody), new CommentArticleCallback(this, view, 0));
    }

    public void loadArticle(String articleId) {
        subscribe(apiService.getVolunteerByMemberId(articleId), new VolunteerCallback(this, view, 0));
    }
}
