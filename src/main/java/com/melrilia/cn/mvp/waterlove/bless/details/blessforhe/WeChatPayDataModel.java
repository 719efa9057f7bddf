/*
 * WeChat pay reply; a null data field skips launching the payment.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseModel;

public class WeChatPayDataModel extends BaseModel {

    public WeChatPayModel data;

}
