/*
 * Sends the image part and the string the activity passes, its token, through
 * apiService.updateHeaderPic; UploadCallback routes the reply to the view.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MultipartBody;

public class EditInformationPresenter extends BasePresenter<EditInformationView> {

    public EditInformationPresenter(EditInformationView view) {
        super(view);
    }

    public void uploadHeadPic(String url, MultipartBody.Part headBodyPart) {
        subscribe(apiService.updateHeaderPic(url, headBodyPart), new UploadCallback(this, view, 0));
    }
}
