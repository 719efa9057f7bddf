/*
 * Starts three achievement requests through BasePresenter's subscribe: a summary load, a paged
 * list load and a claim. Each request is paired with a callback built from this presenter and its
 * view, and the callback reports the result back to the view.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AchievementPresenter extends BasePresenter<AchievementView> {
    public AchievementPresenter(AchievementView view) {
        super(view);
    }

    public  void loadAchievementList(String token){
        subscribe(apiService.getVolunteerClearInfo(token), new AchievementCallback(this, view, 0));
    }

    public  void loadAchievementPage(String token, int pageSize, int pageNum){
        // pageNum is also passed as the callback's type value.
        subscribe(apiService.getVolunteerClearList(token, pageSize, pageNum), new AchievementListSubscriber(this, view, pageNum));
    }

    public void claimAchievement(String token, String id){
        // cache is a field reused across calls, so clearing it first leaves only the id in the
        // body; for example, id "42" is sent as {"id":"42"}.
        cache.clear();
        cache.put("id", id);
        String CacheJson=gson.toJson(cache);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),CacheJson);
        subscribe(apiService.processVolunteerClear(token, body), new AchievementActionSubscriber(this, view, 0));
    }
}
