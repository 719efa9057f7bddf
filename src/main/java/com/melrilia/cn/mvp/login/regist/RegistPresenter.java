/*
 * Turns the activity's requests into JSON bodies built from the inherited cache and subscribes
 * them to the API, with callbacks that report back to the view.
 */
package com.melrilia.cn.mvp.login.regist;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class RegistPresenter extends BasePresenter<RegistView> {

    public RegistPresenter(RegistView view) {
        super(view);
    }

    public void requestVerifyCode(String phone, int typeSms) {

        cache.put("mobile", phone);
        cache.put("bizType", typeSms);

        String jsonString = gson.toJson(cache);
        // Both bodies are sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonString);

        subscribe(apiService.getVerifyCode(requestBody), new VerifyCodeCallback(this, view, 0));
    }

    public void register(String verifyCode, String phone, String pwd) {

        cache.put("mobile", phone);
        cache.put("password", pwd);
        // confirmPassword repeats pwd because the activity already rejected mismatched passwords
        // before calling this.
        cache.put("confirmPassword", pwd);
        cache.put("code", verifyCode);
        // An empty inviteId is always sent; this screen has no invite input.
        cache.put("inviteId", "");

        String jsonString = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonString);

        subscribe(apiService.regMemberByMobile(requestBody), new RegisterCallback(this, view, 0));
    }
}
