package com.melrilia.cn.mvp.personalcenter.myorder;

import com.melrilia.cn.base.BaseModel;

/**
 * Adds the paged order data to BaseModel; the fragment reads the orders as data.data.list.
 */
public class MyOrderListModel extends BaseModel {
    public MyOrderDataModel data;
}
