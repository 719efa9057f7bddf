/*
 * Callbacks the presenter uses to deliver a finished picture upload and a saved dynamic, in
 * addition to BaseView's message display.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface UpdateDynamicView extends BaseView {
    void onPictureUploaded(UploadPictureDataModel dataModel);

    void onDataSaved(BaseModel dataModel);

}
