/*
 * Response envelope for the order request: the BaseModel fields plus the order payload in data.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BaseModel;

public class SubmitOrderDataModel extends BaseModel{

    public SubmitOrderModel data;

}
