/*
 * Wraps an already-serialized nickname JSON string as a UTF-8 JSON request body and subscribes to
 * updateMemberInfo, with NameCallback as the receiver.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information.name;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class NamePresenter extends BasePresenter<NameView>{

    public NamePresenter(NameView view) {
        super(view);
    }


    /**
     * The url parameter receives the auth token, and nickname receives the whole JSON object.
     */
    public void updateNickname(String url,String nickname){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                nickname);
        subscribe(apiService.updateMemberInfo(url,requestBody),new NameCallback(this,view,0));
    }
}
