/*
 * Builds the volunteer application requests and passes each one to the inherited subscribe,
 * together with a callback that routes the reply to the view. Both form posts wrap a JSON string
 * built by the caller as a UTF-8 JSON body and send it with the token. The verification-code
 * request builds its JSON from the inherited cache. The area load passes only a version.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class ApplyVolunteerPresenter extends BasePresenter<ApplyVolunteerView> {
    public ApplyVolunteerPresenter(ApplyVolunteerView view) {
        super(view);
    }

    public void applyVolunteer(final String token, final String params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The reply to this post arrives as volunteer data, not as a plain submit result.
        subscribe(apiService.addVolunteer(token, requestBody), new VolunteerDataCallback(this, view, 0));
    }

    public void submitInfo(final String token, final String params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        subscribe(apiService.addVolunteerInfo(token, requestBody), new BaseModelCallback(this, view, 0));
    }

    //获取验证码
    public void requestVerifyCode(String phone, int bizType) {
        // Both keys are written into the inherited cache before gson serializes it, so the body
        // carries mobile and bizType.
        cache.put("mobile", phone);
        cache.put("bizType", bizType);
        String params = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        subscribe(apiService.getVerifyCode(requestBody), new VerifyCodeCallback(this, view, 0));
    }

    //获取区域信息
    public void loadAreas(String version) {
        subscribe(apiService.getChinaCityAreaList(version), new AreaDataCallback(this, view, 0));
    }


}
