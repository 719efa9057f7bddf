/*
 * Turns rescue form actions into API requests and routes each response through a callback to the
 * view. Each JSON method wraps its text in an application/json UTF-8 request body. subscribe pairs
 * each request with its callback, and every callback here uses id 0.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import com.melrilia.cn.base.BasePresenter;

import java.util.List;

public class SendRescuePresenter extends BasePresenter<SendRescueView> {

    public SendRescuePresenter(SendRescueView view) {
        super(view);
    }

    public void uploadPicture(String type, okhttp3.RequestBody multipartBody, okhttp3.MultipartBody.Part part) {
        // The multipart parts are passed to the API as given; the result reaches the view's
        // onPictureUploaded.
        subscribe(apiService.uploadPicture(type, multipartBody, part), new UploadPictureCallback(this, view, 0));
    }

    public void updateRescueInfo(String userId, String json) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        // The JSON text is sent unchanged, so the caller must supply a valid document; the result
        // reaches onRescueSent.
        subscribe(apiService.addSeriousillnessInfo(userId, body), new SendRescueCallback(this, view, 0));
    }

    public void submitRescueInfo(String userId, String json) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        // The result of this request reaches the view through onRescueDeleted.
        subscribe(apiService.updateSeriousillness(userId, body), new RescueFinishCallback(this, view, 0));
    }

    public void submitPictures(String userId, List<String> impileUrl) {
        // Gson writes the list as a JSON array: two paths a and b become ["a","b"], and an empty
        // list becomes [].
        String json = gson.toJson(impileUrl);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.deletePics(userId, body), new RescueStatusCallback(this, view, 0));
    }
}
