/*
 * Builds the password change request from mobile, password and code, sends it as a UTF-8 JSON body
 * to updatePassword, and lets PwdCallback report the outcome.
 */
package com.melrilia.cn.mvp.personalcenter.setting.updatepwd;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class PwdPresenter extends BasePresenter<PwdView> {
    public PwdPresenter(PwdView view) {
        super(view);
    }

    public void updatePassword(String url,String mobile, String password,String code){
        // The three keys are written into the inherited cache, and the body is cache serialized
        // whole. It therefore contains mobile, password and code along with any other entries
        // cache already holds.
        cache.put("mobile", mobile);
        cache.put("password",password);
        cache.put("code", code);
        String params = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        subscribe(apiService.updatePassword(url, requestBody), new PwdCallback(this,view,0));
    }
}
