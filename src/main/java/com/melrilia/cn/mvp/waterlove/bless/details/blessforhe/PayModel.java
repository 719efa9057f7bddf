/*
 * Order reply whose data string is the trade number used in the payment requests.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseModel;

public class PayModel extends BaseModel {

    public String data;

}
