/*
 * Callbacks on which the presenter's responses arrive, one per server step; the activity answers
 * each by starting the next step or showing the message.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

public interface InitiateView extends BaseView {
    void onPhoneVerified(BaseModel baseModel);

    void onLoginSuccess(LoginDataModel baseModel);

    void onTokenReceived(LoginDataModel baseModel);

    void onMobileChecked(BaseModel baseModel);
}
