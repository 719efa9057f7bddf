/*
 * Response wrapper whose data field carries the app configuration IDs.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseModel;

public class ConfigDataModel extends BaseModel {

    public ConfigModel data;

}
