/*
 * Starts the two network requests of the online-service send screen, a multipart picture upload
 * and a JSON post, and pairs each with its own callback that routes the outcome back to the
 * SendView.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class SendPresenter extends BasePresenter<SendView> {
    public SendPresenter(SendView view) {
        super(view);
    }

    public void uploadPicture(String url, RequestBody body, MultipartBody.Part part) {
        subscribe(apiService.uploadPicture(url, body, part), new UploadPictureCallback(this, super.view, 0));
    }

    public void postJson(String url, String json) {
        // Wraps the raw JSON string as a UTF-8 application/json body; the string is sent as given
        // and is not checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.addPosts(url, body), new BaseModelCallback(this, super.view, 0));
    }
}
