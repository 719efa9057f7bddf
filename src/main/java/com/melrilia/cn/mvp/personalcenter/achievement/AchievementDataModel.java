/*
 * One page of settlement records, together with the paging counts the server sends with it.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import java.util.List;

public class AchievementDataModel {
    public List<AchievementModel> list;
    public int total;
    public int pageNum;
    public int pageSize;
    public int pages;
}
