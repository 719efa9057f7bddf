/*
 * Plan count payload, with both count and threeDayNum kept as strings.
 */
package com.melrilia.cn.mvp.waterlove.help;

public class PlanCountModel {
    public String count;
    public String threeDayNum;
}
