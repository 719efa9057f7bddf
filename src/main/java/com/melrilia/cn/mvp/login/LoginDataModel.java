/*
 * Result type the login callbacks cast to; data holds the user's UserInfoModel.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseModel;

public class LoginDataModel extends BaseModel {
    public UserInfoModel data;
}
