/*
 * Callbacks through which the edit presenter's results reach the screen: one for an uploaded
 * picture, one for an update result, and two that take a plain BaseModel.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface RescueEditView extends BaseView {

    void showUploadResult(UploadPictureDataModel dataModel);

    void showUpdateResult(UpdateRescueModel model);

    void showSubmitResult(BaseModel model);

    void showDeleteResult(BaseModel model);
}
