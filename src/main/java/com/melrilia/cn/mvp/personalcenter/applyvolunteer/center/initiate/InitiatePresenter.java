/*
 * Wraps each step of the volunteer sign-up in an API call and subscribes a callback that hands the
 * response to the matching InitiateView method. The activity calls these one after another as
 * responses arrive.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class InitiatePresenter extends BasePresenter<InitiateView> {
    public InitiatePresenter(InitiateView view) {
        super(view);
    }
    public void checkMobile(String token,String mobile){
        subscribe(apiService.checkRegMobile(token,mobile), new MobileCheckCallback(this,view,0));
    }
    public void verifyPhone(String token, String json){
        final MediaType MEDIA_TYPE_MARKDOWN= MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(MEDIA_TYPE_MARKDOWN,json);

        subscribe(apiService.createMemberByVolunteer(token,body), new VerifyCallback(this,view,0));
    }
    public void loginWithPassword(String phone,String password){
    // The inherited cache map is serialized whole, so any entries already in it go into the
    // request body alongside mobile and password.
    cache.put("mobile", phone);
    cache.put("password", password);
    String string=gson.toJson(cache);

        final MediaType MEDIA_TYPE_MARKDOWN= MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(MEDIA_TYPE_MARKDOWN,string);

        subscribe(apiService.loginByMobile(body), new TokenCallback(this,view,0));
    }
    /**
     * The activity passes the access token and an empty string here.
     */
    public void login(String phone, String password){
        subscribe(apiService.getMemberInfo(phone,password), new LoginCallback(this,view,0));

    }
}
