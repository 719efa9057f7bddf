package com.melrilia.cn.mvp.waterlove.bless;

import com.melrilia.cn.base.BaseModel;

/**
 * Reply wrapper; data may be null, which the fragment treats as nothing more to show.
 */
public class WaterBlessListModel extends BaseModel {

  public WaterBlessDataModel data;

}
