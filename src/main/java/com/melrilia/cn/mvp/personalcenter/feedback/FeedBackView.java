/*
 * Success callbacks that the feedback result handlers call: one after a feedback submission and
 * one with the response of a picture upload.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface FeedBackView extends BaseView {
    void onFeedbackSubmitted(BaseModel baseModel);
    void onPictureUploaded(UploadPictureDataModel uploadPictureDataModel);
}
