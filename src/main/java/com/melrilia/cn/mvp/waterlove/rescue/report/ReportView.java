/*
 * Contract the report callbacks use to hand results to the screen: the submit response and each
 * picture upload response, along with the inherited BaseView members.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface ReportView extends BaseView {
    void showRescueResult(BaseModel baseModel);

    void showUploadResult(UploadPictureDataModel model);
}
