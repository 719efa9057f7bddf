/*
 * Response wrapper whose data field holds the account amounts that showAccount reads.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import com.melrilia.cn.base.BaseModel;

public class LoveAccountDataModel extends BaseModel {
    public LoveAccountModel data;
}
