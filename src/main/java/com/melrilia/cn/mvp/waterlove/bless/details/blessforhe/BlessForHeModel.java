/*
 * Blessing reply; non-empty data is stored as payId when an amount was chosen.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseModel;

public class BlessForHeModel extends BaseModel {

    public String data;

}
