/*
 * Response wrapper whose data field holds the paged balance rows.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import com.melrilia.cn.base.BaseModel;

public class BalanceListModel extends BaseModel {

    public BalanceDatatModel data;
}
