/*
 * Builds the verification-code request. It puts mobile and bizType into the inherited cache,
 * serialises it to JSON with gson and sends it as a UTF-8 JSON body through apiService's
 * getVerifyCode. The reply goes to VerifyCodeCallback, which reports back to the view.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {

    public ForgetPwdPresenter(ForgetPwdView view) {
        super(view);
    }

    /**
     * 获取验证码
     */
    public void requestVerifyCode(String phone, int type){
        cache.put("mobile", phone);
        cache.put("bizType", type);
        String route = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        subscribe(apiService.getVerifyCode(body),  new VerifyCodeCallback(this, view, 0));
    }
}
