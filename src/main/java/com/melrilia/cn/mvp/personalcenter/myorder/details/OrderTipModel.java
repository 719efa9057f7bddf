/*
 * Usage text for the order: when, where and under which rules it applies, and how long it is
 * valid.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

class OrderTipModel {

    /**
     * 使用时间
     */
    public String useTime;

    /**
     * 使用适用范围
     */
    public String useArea;

    /**
     * 使用规则
     */
    public String useRule;

    /**
     * 有效期
     */
    public String validityTime;
}
