/*
 * Response wrapper whose data field holds one page of settlement records.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BaseModel;

public class AchievementListModel extends BaseModel {
    public AchievementDataModel data;
}
