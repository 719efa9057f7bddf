/*
 * Header totals, kept as strings that the activity formats for display.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

public class AchievementInfoModel {
    public String clearPercent;
    public String totalPerformance;
    public String clearPerformance;
}
