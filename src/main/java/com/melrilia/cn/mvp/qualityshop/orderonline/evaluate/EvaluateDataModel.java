/*
 * Response wrapper whose data field holds one page of evaluations.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import com.melrilia.cn.base.BaseModel;

public class EvaluateDataModel extends BaseModel {

    public EvaluateListModel data;
}
