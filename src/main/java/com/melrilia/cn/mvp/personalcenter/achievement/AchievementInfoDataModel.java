/*
 * Response wrapper whose data field holds the header totals.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import com.melrilia.cn.base.BaseModel;

public class AchievementInfoDataModel extends BaseModel {
    public AchievementInfoModel data;
}
