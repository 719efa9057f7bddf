/*
 * Sends the login-screen requests and routes each reply to a LoginView method through a matching
 * callback. Each login method clears the shared cache map, fills it with its own keys plus default
 * coordinates and device id, serializes it with gson and wraps the JSON in a request body before
 * subscribe starts the call.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.DeviceUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView> {


    public LoginPresenter(LoginView view) {
        super(view);
    }

    //获取配置信息
    public void loadConfig(int client,int longitude){
        subscribe(apiService.getConfigInfo(client,longitude),new ConfigCallback(this,view,0));
    }

    //用户登陆
    public void loginByPassword(String mobile,String password){
        // Clearing first keeps keys from an earlier request out of this body; without it, a prior
        // loginByThirdParty would leave uid, code and accessToken in a password login.
        cache.clear();
        cache.put("mobile",mobile);
        cache.put("password",password);
        cache.put("longitude", ContextApplication.defaultLongitude);
        cache.put("latitude",ContextApplication.defaultLatitude);
        cache.put("device", DeviceUtil.getDeviceId());
        // Password login always reports client 2, while the other logins take client from their
        // platform argument.
        cache.put("client", 2);
        String string = gson.toJson(cache);
        // The charset in the media type makes OkHttp encode the JSON as UTF-8.
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"),string);

        subscribe(apiService.loginByMobile( body),new LoginByPasswordCallback(this,view,0));
    }

    //根据accessToken登陆
    public void loginByToken(String token,int platform,int loginType){
        cache.clear();
        cache.put("accessToken",token);
        cache.put("longitude", ContextApplication.defaultLongitude);
        cache.put("latitude",ContextApplication.defaultLatitude);

        cache.put("device", DeviceUtil.getDeviceId());
        // Here platform fills the client key and loginType is sent too; the body goes to
        // apiService.loginByQQ.
        cache.put("client", platform);
        cache.put("loginType",loginType);
        String string = gson.toJson(cache);
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"),string);


        subscribe(apiService.loginByQQ(body),new LoginByTokenCallback(this,view,0));
    }

    public void loginByCode(String code,int platform,int loginType){
        cache.clear();
        cache.put("code",code);
        cache.put("longitude", ContextApplication.defaultLongitude);
        cache.put("latitude",ContextApplication.defaultLatitude);

        cache.put("device", DeviceUtil.getDeviceId());
        cache.put("client", platform);
        cache.put("loginType",loginType);
        String string = gson.toJson(cache);
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"),string);
        subscribe(apiService.loginByWeChat(body),new LoginByCodeCallback(this,view,0));
    }

    /**
     * Sends code, accessToken and uid together to apiService.loginByWeibo; the reply reaches
     * onThirdPartyLoginSuccess.
     */
    public void loginByThirdParty(String code,String accessToken,String uid,int platform,int loginType){
        cache.clear();
        cache.put("code",code);
        cache.put("accessToken",accessToken);
        cache.put("uid",uid);
        cache.put("longitude", ContextApplication.defaultLongitude);
        cache.put("latitude",ContextApplication.defaultLatitude);

        cache.put("device", DeviceUtil.getDeviceId());
        cache.put("client", platform);
        cache.put("loginType",loginType);
        String string = gson.toJson(cache);
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"),string);


        subscribe(apiService.loginByWeibo(body),new LoginByThirdPartyCallback(this,view,0));
    }


    /**
     * Uses plain arguments instead of the cache map; BindThirdPartyCallback passes the result to
     * onTokenLoginSuccess.
     */
    public void bindThirdParty(String id,String type){
        subscribe(apiService.getMemberInfo(id,type),new BindThirdPartyCallback(this,view,0));
    }
}
