/*
 * Response wrapper. showList treats a null data field as having no content.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import com.melrilia.cn.base.BaseModel;

public class HelpCredentialsListModel extends BaseModel {

    public HelpCredentialsDataModel data;
}
