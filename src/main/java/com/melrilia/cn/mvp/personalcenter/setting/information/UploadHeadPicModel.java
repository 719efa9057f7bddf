/*
 * Upload reply: data holds the new head-picture path, and msg is inherited.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import com.melrilia.cn.base.BaseModel;

public class UploadHeadPicModel extends BaseModel {
    public String data;
}
