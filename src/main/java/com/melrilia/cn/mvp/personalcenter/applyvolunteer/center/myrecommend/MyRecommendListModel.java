/*
 * Response wrapper carrying one page under data, as handed to showRecommendList.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import com.melrilia.cn.base.BaseModel;

public class MyRecommendListModel extends BaseModel {

    public MyRecommendDataModel data;
}
