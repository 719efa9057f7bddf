/*
 * Presenter for the feedback screen: it sends feedback as a JSON request body and uploads pictures
 * as multipart parts. Both requests go through the base presenter's subscribe with type 0, and
 * each has its own callback that forwards the result or failure message to the view.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(FeedBackView view) {
        super(view);
    }

    public void submitFeedback(String url, String jsonString) {
        MediaType mediaTypeJson = MediaType.parse("application/json; charset=utf-8");
        // The JSON string is sent as given; the caller must build it, and this method only tags it
        // with the UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(mediaTypeJson, jsonString);
        subscribe(apiService.addAsk(url, requestBody), new SubmitFeedbackCallback(this, this.view, 0));
    }

    public void uploadPicture(String url, RequestBody describe, MultipartBody.Part data) {
        subscribe(apiService.uploadPicture(url, describe, data), new UploadPictureCallback(this, this.view, 0));
    }
}
