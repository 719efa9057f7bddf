/*
 * BaseModel response whose payload pairs myLove with loveList.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

public class LoveListModel extends BaseModel {

    public LoveListDataModel data;

}
