/*
 * Sends the review and the picture uploads through the shared apiService, and hands each reply to
 * a callback that reports back to the view.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EvaluatePresenter extends BasePresenter<EvaluateView> {
  public EvaluatePresenter(EvaluateView view) {
    super(view);
  }

  /**
   * The url argument receives the token from the activity; the JSON string is sent as a UTF-8
   * application/json body.
   */
  public void submitEvaluate(String url, String content) {
    String jsonString = content;
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        jsonString);
    subscribe(apiService.addMerchantComment(url, body),
        new OrderEvaluateCallback(this, view, 0));
  }

  public void uploadEvaluateWithPics(String url, RequestBody body, MultipartBody.Part part) {
    subscribe(apiService.uploadPicture(url, body, part),
        new PictureUploadCallback(this, view, 0));

  }


}
