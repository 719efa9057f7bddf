/*
 * Builds the reset-password request by putting mobile, password and code into the inherited cache
 * map and serializing it to JSON with gson. The JSON is sent as the body of retrievePassword
 * together with AppConstants.token, and PwdRequestCallback delivers the outcome to the view.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.common.AppConstants;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetNewPwdPresenter extends BasePresenter<SetNewPwdView> {
    public SetNewPwdPresenter(SetNewPwdView view) {
        super(view);
    }

    public void resetPwd(String code, String phone, String pwd) {
        cache.put("mobile", phone);
        cache.put("password", pwd);
        cache.put("code", code);
        String params = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params);
        subscribe(apiService.retrievePassword(AppConstants.token,requestBody),
                new PwdRequestCallback(this, view, 0));
    }
}
