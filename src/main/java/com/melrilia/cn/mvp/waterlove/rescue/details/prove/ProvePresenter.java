/*
 * Sends the already serialized proof JSON as the body of the proof API call and reports the
 * outcome to the view through ProveCallback.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import com.melrilia.cn.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProvePresenter extends BasePresenter<ProveView> {
    public ProvePresenter(ProveView view) {
        super(view);
    }

    public void postProve(String url, String info) {
        // info is sent verbatim as a UTF-8 JSON body, so it must already be valid JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        subscribe(apiService.addSeriousillnessProof(url, requestBody), new ProveCallback(this, view, 0));
    }
}
