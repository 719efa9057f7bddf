/*
 * Response wrapper whose data field holds the VersionModel read by
 * SettingActivity.onVersionLoaded.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import com.melrilia.cn.base.BaseModel;

public class VersionDataModel extends BaseModel{
    public VersionModel data;

}
