/*
 * Presenter that sends the patient form's network requests and routes each reply to a callback,
 * which then calls into SickInfoView. The three upload methods hit the same uploadPicture endpoint
 * and differ only in their callback, which picks the view method that gets the result.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SickInfoPresenter extends BasePresenter<SickInfoView> {

  public SickInfoPresenter(SickInfoView view) {
    super(view);
  }

  public void uploadPicture(String accessToken, RequestBody fileName, MultipartBody.Part body) {
    subscribe(apiService.uploadPicture(accessToken, fileName, body), new PictureUploadCallback(this, view, 0));
  }

  public void uploadPictureOnly(String accessToken, RequestBody fileName, MultipartBody.Part body) {
    subscribe(apiService.uploadPicture(accessToken, fileName, body), new PictureUploadResultCallback(this, view, 0));
  }

  /**
   * position travels only inside the callback and is stamped onto the result, so uploads for
   * different slots stay distinguishable.
   */
  public void uploadIndexedPicture(String accessToken, RequestBody fileName, MultipartBody.Part body, int position) {
    subscribe(apiService.uploadPicture(accessToken, fileName, body),
        new IndexedPictureUploadCallback(this, view, 0, position));
  }

  public void updateSickInfo(String accessToken, String jsonContent) {
    // Both form methods send jsonContent as a UTF-8 JSON body; update posts to
    // addPayeeInfoAndPublish and submit posts to addPatientInfo.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonContent);
    subscribe(apiService.addPayeeInfoAndPublish(accessToken, body), new UpdateSickInfoCallback(this, view, 0));
  }

  public void submitSickInfo(String accessToken, String jsonContent) {
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonContent);
    subscribe(apiService.addPatientInfo(accessToken, body), new SubmitSickInfoCallback(this, view, 0));
  }
}
