/*
 * Holds one rating level's label and drawable resource id for the level grid.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

class EvaluateLevelModel {

    public String title;// 标题
    public int icon;// 图标
}
