/*
 * Sends a volunteer's new phone number as a JSON request and routes the response to
 * UpdatePhoneCallback, which updates this presenter's view.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class VolunteerUpdatePhonePresenter extends BasePresenter<VolunteerUpdatePhoneView> {

    public VolunteerUpdatePhonePresenter(VolunteerUpdatePhoneView view) {
        super(view);
    }

    public void updatePhone(String url, String id, String mobile) {
        // The shared cache is cleared first, so the serialized body carries only the "id" and
        // "mobile" keys. The url argument is passed to editMobile unchanged.
        cache.clear();
        cache.put("id", id);
        cache.put("mobile", mobile);
        String json = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.editMobile(url, requestBody), new UpdatePhoneCallback(this, view, 0));
    }
}
