/*
 * Callbacks through which the presenter's responses reach the activity: code sent, phone bound,
 * password login, then the member-info login result.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;

public interface BindPhoneView extends BaseView {
    void onBindPhoneResult(BaseModel baseModel);

    void onBindLoginResult(LoginDataModel result);

    void onVerifyCodeResult(VerifyCodeModel model);

    void onLoginResult(LoginDataModel result);
}
