/*
 * Pairs the current user's own entry with the full list of love entries.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import java.util.List;

public class LoveListDataModel {

    public LoveModel myLove;
    public List<LoveModel> loveList;
}
