/*
 * Sends an early-end request. The project id, reason and stop-application id go into the inherited
 * cache map, which Gson serializes into a JSON body posted through finishSeriousillness together
 * with the authorization value.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class EarlyEndPresenter extends BasePresenter<EarlyEndView> {

    public EarlyEndPresenter(EarlyEndView view) {
        super(view);
    }

    public void submitEarlyEnd(String authorization, String projectId, String remark, String seriousillnessStopApplicationId){
        // Each put overwrites any earlier value under these three keys, and any other entries
        // already in cache are serialized too.
        cache.put("projectId", projectId);
        cache.put("info", remark);
        cache.put("seriousillnessStopApplicationId", seriousillnessStopApplicationId);
        String json = gson.toJson(cache);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        json);
        subscribe(apiService.finishSeriousillness(authorization, body), new EarlyEndCallback(this, view, 0));
    }
}
