/*
 * Response wrapper whose data field holds one order's full details.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.base.BaseModel;

public class OrderDetailsDataModel extends BaseModel {

    public OrderDetailsModel data;
}
