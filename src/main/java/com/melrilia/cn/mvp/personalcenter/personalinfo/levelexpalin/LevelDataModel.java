/*
 * A response wrapper whose data list holds the member level entries.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class LevelDataModel extends BaseModel {

    public List<LevelModel> data;
}
