/*
 * Help center list response: the base model plus the list of categories that the activity turns
 * into expandable groups.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class HelpCenterDataModel extends BaseModel {
    public List<HelpCenterModel> data;

}
