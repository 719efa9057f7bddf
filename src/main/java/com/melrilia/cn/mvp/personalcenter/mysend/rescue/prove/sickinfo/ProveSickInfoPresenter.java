/*
 * Sends the sick-info screen's server requests and routes each reply to a callback that calls back
 * into ProveSickInfoView. The three picture uploads use the same uploadPicture endpoint with the
 * same arguments and differ only in their callback. The callback decides which view method
 * receives the result: onUploadFailed for the report, showUploadResult for the sick picture, and
 * onUploadSuccess with a list position for the water picture.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BasePresenter;

public class ProveSickInfoPresenter extends BasePresenter<ProveSickInfoView> {

    public ProveSickInfoPresenter(ProveSickInfoView view) {
        super(view);
    }

    public void loadSickInfo(String activityId, String token) {
        // Arguments go in activityId, token order here.
        subscribe(apiService.getSeriousillnessByProjectId(activityId, token), new SickInfoCallback(this, view, 0));
    }

    public void uploadReportPicture(String activityId, okhttp3.RequestBody body, okhttp3.MultipartBody.Part body1) {
        subscribe(apiService.uploadPicture(activityId, body, body1), new UploadReportCallback(this, view, 0));
    }

    public void uploadSickPicture(String activityId, okhttp3.RequestBody body, okhttp3.MultipartBody.Part body1) {
        subscribe(apiService.uploadPicture(activityId, body, body1), new UploadSickCallback(this, view, 0));
    }

    public void uploadWaterPicture(String activityId, okhttp3.RequestBody body, okhttp3.MultipartBody.Part body1, int position) {
        // position is not sent to the server; it travels in the callback and is written into the
        // reply's model on success.
        subscribe(apiService.uploadPicture(activityId, body, body1), new UploadWaterCallback(this, view, 0, position));
    }

    public void submitSickInfo(String activityId, String jsonObject) {
        // The JSON string is sent as it is, with a UTF-8 JSON content type, and is not parsed or
        // checked here.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject);
        subscribe(apiService.updatePreInfo(activityId, body), new SubmitSickInfoCallback(this, view, 0));
    }
}
