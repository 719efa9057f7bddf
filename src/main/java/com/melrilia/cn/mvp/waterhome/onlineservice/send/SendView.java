/*
 * Callbacks the send screen implements, one for each successful request of SendPresenter; error
 * text arrives through BaseView's showMessage.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface SendView extends BaseView{
    void onUploadPictureSuccess(UploadPictureDataModel model);

    void onSendSuccess(BaseModel model);
}
