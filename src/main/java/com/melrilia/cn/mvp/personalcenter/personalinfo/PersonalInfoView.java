/*
 * Lets the personal info presenter hand loaded user info to its screen.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

/**
 * @description: view
 */

interface PersonalInfoView extends BaseView {
    void showUserInfo(LoginDataModel user);
}
