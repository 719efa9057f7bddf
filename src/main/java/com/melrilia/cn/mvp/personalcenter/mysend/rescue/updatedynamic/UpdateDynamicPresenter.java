/*
 * Issues this screen's network requests: postJson saves the dynamic from a JSON string and
 * postBody uploads a picture as multipart, and each result reaches the view through its callback.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class UpdateDynamicPresenter extends BasePresenter<UpdateDynamicView> {
    public UpdateDynamicPresenter(UpdateDynamicView view) {
        super(view);
    }

    public void postJson(String url, String content) {
        // content must already be serialized JSON, because it is sent unchanged with a UTF-8 JSON
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        subscribe(apiService.updateSeriousillnessDynamic(url, body), new DynamicResponseCallback(this, view, 0));
    }

    public void postBody(String url, RequestBody requestBody, MultipartBody.Part part) {
        subscribe(apiService.uploadPicture(url, requestBody, part), new UploadPictureCallback(this, view, 0));
    }

}
