package com.melrilia.cn.mvp.waterhome;

/**
 * One daily group-buy column of the home page.
 */
public class DailySpellModel {
    public String pic;
    public int adverteTopicId;
}
