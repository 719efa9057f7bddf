/*
 * Response wrapper whose data showPayInfo renders only when it is non-null.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import com.melrilia.cn.base.BaseModel;

public class OrderInfoPayDataModel extends BaseModel {

    public OrderInfoPayModel data;

}
