/*
 * Callbacks the presenter's result handlers call, one for each request outcome, while errors go
 * through showMessage from BaseView.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface SendRescueView extends BaseView {
    void onPictureUploaded(UploadPictureDataModel uploadPictureDataModel);

    void onRescueSent(SendRescueModel sendRescueModel);

    void onRescueUpdated(BaseModel baseModel);

    void onRescueDeleted(BaseModel baseModel);
}
