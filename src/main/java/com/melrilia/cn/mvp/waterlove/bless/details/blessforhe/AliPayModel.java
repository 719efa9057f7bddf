/*
 * Server response whose data string becomes the Alipay SDK order info.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseModel;

public class AliPayModel extends BaseModel {

    public String data;

}
