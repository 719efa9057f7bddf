/*
 * Response wrapper whose data field holds the refund page details and may be null.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import com.melrilia.cn.base.BaseModel;

public class ApplyRefundDataModel extends BaseModel {
    public ApplyRefundModel data;
}
