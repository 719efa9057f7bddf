/*
 * Gson type token for deserializing a UserInfoModel object.
 */
package com.melrilia.cn.util;

import com.melrilia.cn.mvp.login.UserInfoModel;
import com.google.gson.reflect.TypeToken;

class UserInfoTypeToken extends TypeToken<UserInfoModel> {
}
