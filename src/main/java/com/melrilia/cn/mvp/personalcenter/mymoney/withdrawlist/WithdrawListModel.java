/*
 * Response body whose data field holds the paging envelope that showList unpacks.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import com.melrilia.cn.base.BaseModel;

public class WithdrawListModel extends BaseModel {
    public WithdrawDataModel data;

}
