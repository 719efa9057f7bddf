/*
 * Builds the four requests of the bind flow and pairs each with its own callback, which reports
 * back to the view.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.DeviceUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    public BindPhonePresenter(BindPhoneView view) {
        super(view);
    }

    /**
     * The token argument is not included in the body; the JSON holds only mobile and bizType.
     */
    public void sendVerifyCode(String access_token, String mobile,int type) {
        // The inherited cache map is cleared first so entries from an earlier request are not
        // serialized into this body.
        cache.clear();
        cache.put("mobile", mobile);
        cache.put("bizType",type);
        String str = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);

        subscribe(apiService.getVerifyCode(requestBody), new VerifyCodeCallback(this,view,0));
    }

    /**
     * Sends a JSON body with mobile, password, the app's default coordinates, the device id and
     * client 2; the response reaches onLoginResult.
     */
    public void login(String user, String password) {
        cache.clear();
        cache.put("mobile", user);
        cache.put("password", password);

        cache.put("longitude",ContextApplication.defaultLongitude);//经度
        cache.put("latitude",ContextApplication.defaultLatitude);//纬度
        cache.put("device",DeviceUtil.getDeviceId());//设备号
        cache.put("client",2);//客户端

        String str = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);

        subscribe(apiService.loginByMobile(requestBody), new LoginCallback(this,view,0));
    }

    /**
     * Sends token, mobile and code straight as API arguments instead of a JSON body.
     */
    public void bindPhone(String access_token, String mobile, String verifycode) {
        subscribe(apiService.bindMobile(access_token,mobile,verifycode), new BindPhoneCallback(this,view,0));
    }

    /**
     * The activity passes an empty string as deviceId.
     */
    public void bindLogin(String access_token, String deviceId) {
        subscribe(apiService.getMemberInfo(access_token,deviceId), new BindLoginCallback(this,view,0));
    }
}
