/*
 * Product response: BaseModel fields plus a list of product entries in data.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class ProductDataModel extends BaseModel {
    public List<ProductListModel> data;
}
