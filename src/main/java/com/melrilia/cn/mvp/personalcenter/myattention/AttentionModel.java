package com.melrilia.cn.mvp.personalcenter.myattention;

/**
 * One followed item. itemType picks the detail screen, and isStop 1 overrides isAuth.
 */
public class AttentionModel {
    public int id;
    public int itemType;//计划类型(0水的救赎 1重要祝福)
    public String title;
    public int day;//关注时间  (天）
    public String pic;//图片
    public int isAuth;//是否认证 0未认证 1已认证  2认证没通过
    public int isStop;//是否已结束 1是
}
