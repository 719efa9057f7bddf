/*
 * Callbacks a screen implements to receive the result of a picture upload and of sending a bless
 * message.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface SendBlessView extends BaseView {
    void onPictureUploaded(UploadPictureDataModel model);

    void onBlessSent(SendBlessModel model);
}
