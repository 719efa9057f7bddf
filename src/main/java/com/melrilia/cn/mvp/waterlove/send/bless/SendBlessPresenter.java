/*
 * Turns view requests into API calls through the base class's subscribe. uploadPicture sends one
 * multipart picture and reports through PictureUploadCallback. submitBless wraps the JSON string
 * as a UTF-8 JSON body and reports through SendBlessCallback.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendBlessPresenter extends BasePresenter<SendBlessView> {

    public SendBlessPresenter(SendBlessView view) {
        super(view);
    }

    public void uploadPicture(String str, RequestBody requestBody, MultipartBody.Part part) {
        subscribe(apiService.uploadPicture(str, requestBody, part), new PictureUploadCallback(this, this.view, 0));
    }

    public void submitBless(String str, String str2) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str2);
        subscribe(apiService.addBlessInfo(str, requestBody), new SendBlessCallback(this, this.view, 0));
    }
}
