/*
 * Registration response; data carries the registered user and may be null.
 */
package com.melrilia.cn.mvp.login.regist;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.login.UserInfoModel;

public class RegistDataModel extends BaseModel {
    public UserInfoModel data;
}
