/*
 * View contract with one extra callback for the head-picture upload reply.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import com.melrilia.cn.base.BaseView;

public interface EditInformationView extends BaseView {

    void onHeadPicUploaded(UploadHeadPicModel uploadHeadPicModel);
}
