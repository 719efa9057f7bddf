/*
 * Presenter for the personal center. Each public method sends one API request through the
 * inherited subscribe call and pairs it with a callback that returns the result, or the error
 * message, to the view.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BasePresenter;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterView> {

    public PersonalCenterPresenter(PersonalCenterView view) {
        super(view);
    }

    public void login(String account, String password){
        subscribe(apiService.getMemberInfo(account, password),
                new LoginCallback(this, view, 0));
    }

    public void loadCurrentSpell(String url){
        subscribe(apiService.queryCurrentGroupOrder(url),
                new CurrentSpellCallback(this, view, 0));
    }

    public void uploadHeadPic(String headPic, okhttp3.MultipartBody.Part builder){
        subscribe(apiService.updateHeaderPic(headPic, builder),
                new UploadHeadPicCallback(this, view, 0));
    }
}
