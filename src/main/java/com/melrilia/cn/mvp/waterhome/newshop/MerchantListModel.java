/*
 * One page of merchants plus its paging counters; NewShopFragment reads pages as the last page
 * number it may request.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import java.util.List;

public class MerchantListModel {
	public int pageNum;
	public int pageSize;
	public int pages;
	public int total;
	public List<MerchantModel> list;
}
