/*
 * Response body of the bank card query. data holds one card, not a list.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import com.melrilia.cn.base.BaseModel;

public class BankCardListModel extends BaseModel {

    public BankCardModel data;
}
