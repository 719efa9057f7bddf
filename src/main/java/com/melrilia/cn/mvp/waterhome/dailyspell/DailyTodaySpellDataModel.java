/*
 * Response wrapper for the daily spell request; showDailySpell reads its data.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import com.melrilia.cn.base.BaseModel;

public class DailyTodaySpellDataModel extends BaseModel {


    public DailyTodaySpellModel data;
}
