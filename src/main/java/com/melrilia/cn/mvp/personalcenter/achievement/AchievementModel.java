/*
 * One settlement record as received. Its status, "0", "1" or "2", selects the row's button.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

public class AchievementModel {
    public String id;
    public String clearMonth;
    public String rewardMoney;
    public String status;
    public String projectNum;
    public String projectMoney;
    public String clearPercent;
    //申请结算时间
    public String applyTime;
}
