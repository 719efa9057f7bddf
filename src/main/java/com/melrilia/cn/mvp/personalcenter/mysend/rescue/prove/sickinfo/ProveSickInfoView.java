/*
 * The contract through which the sick-info proof screen receives loaded patient info,
 * picture-upload results and the send-rescue result, on top of BaseView's callbacks.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoDataModel;

public interface ProveSickInfoView extends BaseView {

    /**
     * 显示病患信息
     */
    void showSickInfo(SickInfoDataModel info);

    /**
     * 显示图片上传结果
     */
    void showUploadResult(UploadPictureDataModel uploadPictureDataModel);

    void showSendRescue(SendRescueModel sendRescueModel);

    /**
     * Success and failure come as separate calls, and each carries the UploadPictureDataModel
     * involved.
     */
    void onUploadSuccess(UploadPictureDataModel imageFileModel);

    void onUploadFailed(UploadPictureDataModel imageFileModel);
}
