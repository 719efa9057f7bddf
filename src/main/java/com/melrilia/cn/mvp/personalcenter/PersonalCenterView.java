/*
 * Results the personal center presenter delivers, one method per request. Errors go to the
 * inherited showMessage instead.
 */
package com.melrilia.cn.mvp.personalcenter;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.personalcenter.setting.information.UploadHeadPicModel;

public interface PersonalCenterView extends BaseView {

    void onLogin(LoginDataModel data);

    void onCurrentSpell(CurrentSpellDataModel data);

    void onUploadHeadPic(UploadHeadPicModel data);
}
