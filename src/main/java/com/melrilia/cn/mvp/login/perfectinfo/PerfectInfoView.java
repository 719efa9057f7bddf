/*
 * Declares the results that the profile-completion screen receives from PerfectInfoPresenter. Each
 * method is called by one callback type on success, and failures go through showMessage from
 * BaseView.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.main.AreaDataModel;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;
import com.melrilia.cn.mvp.waterlove.rescue.report.UploadPictureDataModel;

public interface PerfectInfoView extends BaseView {

    void onBaseSuccess(BaseModel model);

    void onLoginSuccess(LoginDataModel model);

    void onAreaLoaded(AreaDataModel model);

    void onHeadPicUploaded(UploadHeadPicModel model);

    /**
     * position is the value that was passed to uploadPicture, returned unchanged.
     */
    void onPictureUploaded(UploadPictureDataModel model, int position);
}
