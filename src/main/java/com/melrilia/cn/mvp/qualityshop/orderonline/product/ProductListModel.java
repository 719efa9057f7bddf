/*
 * Data holder for one named category group and its list of products.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import java.util.List;

public class ProductListModel {
	public String	id;
	public String	name;
	public List<ProductModel>	goodsList;
}
