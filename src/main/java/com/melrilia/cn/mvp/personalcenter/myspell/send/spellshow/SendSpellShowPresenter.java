/*
 * Sends the two network calls of the post screen, a JSON post and a single-picture upload. Each
 * call is answered by its own callback, which reports back to the view.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class SendSpellShowPresenter extends BasePresenter<SendSpellShowView> {
    public SendSpellShowPresenter(SendSpellShowView view) {
        super(view);
    }

    /**
     * The first argument is passed through as the first API parameter, and the activity supplies
     * the token. The JSON string is sent with a UTF-8 JSON media type.
     */
    public void postJson(String url,String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.saveGroupShow(url, body),
                new SendResultCallback(this,view,0));
    }
    /**
     * Called once per picture. UploadResultCallback reports each answer, success or failure, to
     * the view.
     */
    public void uploadFile(String url, RequestBody keyBody,MultipartBody.Part part) {
        subscribe(apiService.uploadPicture(url, keyBody,part),
                new UploadResultCallback(this,view,0));
    }
}
