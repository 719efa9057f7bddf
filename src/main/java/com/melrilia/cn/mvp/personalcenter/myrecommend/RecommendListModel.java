/*
 * Response wrapper whose data field holds the page. data may be null.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import com.melrilia.cn.base.BaseModel;

public class RecommendListModel extends BaseModel {

    public RecommendDataModel data;
}
