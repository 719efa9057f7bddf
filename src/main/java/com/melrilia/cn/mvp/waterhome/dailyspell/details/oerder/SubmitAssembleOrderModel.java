/*
 * Order fields as the server returns them. Amounts stay strings for formatting, and a non-empty
 * mobile prefills a locked phone field.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

class SubmitAssembleOrderModel {

    public List<GoodsModel> goodsList;
    public String totalAmount;
    public String disCountPrice;
    public int joinNum;
    public String payAmount;
    public String mobile;
}
