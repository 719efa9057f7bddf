/*
 * Data holder for one product. Its title and selectId pair decides which category menu entry it
 * falls under, and typeName is what the pinned section title shows.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

public class ProductModel {
	public int	id;
	public double	price;
	public String	coverImg;
	public String	name;
	public String	remark;
	public String	typeName;
	public int	saleCount;
	public String	title;
	public int	selectId;
	public String	type;
	public int	maxNum;
	public String	num;
	public int	minNum;
	public String	recommendEndNum;
	public String	recommendStartNum;
	public String	unit;
}
