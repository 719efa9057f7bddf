/*
 * Callbacks the presenter uses to report a finished picture upload and a successful review
 * submission back to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface EvaluateView extends BaseView {
    void onPictureUploaded(UploadPictureDataModel data);

    void onEvaluateSuccess(BaseModel result);
}
